// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal-collection task.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Hl {
    public Hl(u4_2 future, Context context, int kind) {
    }
}
