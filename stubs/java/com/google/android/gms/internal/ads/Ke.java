// Stand-in for the ads SDK (Google Mobile Ads) internals: a custom-format ad listener.
package com.google.android.gms.internal.ads;

public interface Ke {
    void h(g3_2 ad);
}
