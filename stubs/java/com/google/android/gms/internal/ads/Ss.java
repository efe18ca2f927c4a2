// Stand-in for the ads SDK (Google Mobile Ads) internals: null checks.
package com.google.android.gms.internal.ads;

public final class Ss {
    private Ss() {
    }

    public static void F(Object value) {
    }
}
