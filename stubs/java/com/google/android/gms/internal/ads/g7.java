// Stand-in for the ads SDK (Google Mobile Ads) internals: the flag definitions (all off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class g7 {
    public static final c7_2 Ka = new c7_2(Boolean.FALSE);
    public static final c7_2 La = new c7_2(Boolean.FALSE);
    public static final c7_2 bb = new c7_2(Boolean.FALSE);
    public static final c7_2 F2 = new c7_2(-1);
    public static final c7_2 H2 = new c7_2(0);

    private g7() {
    }

    /** Loads the flags for the context. */
    public static void a(Context context) {
    }
}
