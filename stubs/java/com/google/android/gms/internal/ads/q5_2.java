// Stand-in for the ads SDK (Google Mobile Ads) internals: the IAppEventListener stub.
package com.google.android.gms.internal.ads;

public final class q5_2 {
    public static int b;

    private q5_2() {
    }
}
