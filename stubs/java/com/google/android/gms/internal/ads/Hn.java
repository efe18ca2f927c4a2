// Stand-in for the ads SDK (Google Mobile Ads) internals: static state.
package com.google.android.gms.internal.ads;

public final class Hn {
    public static int a;

    private Hn() {
    }
}
