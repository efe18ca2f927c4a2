// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal source.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class lo {
    public lo(Lo source, qq params, Context context, gd extra, int kind) {
    }
}
