// Stand-in for the ads SDK (Google Mobile Ads) internals: the crash reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Eb {
    private static final Eb instance = new Eb();

    public static Eb a(Context context) {
        return instance;
    }

    public void c(String where, Throwable error) {
    }
}
