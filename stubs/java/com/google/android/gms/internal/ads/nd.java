// Stand-in for the ads SDK (Google Mobile Ads) internals: a custom-format ad receiver.
package com.google.android.gms.internal.ads;

public final class nd {
    public void c(g3_2 ad) {
    }
}
