// Stand-in for the ads SDK (Google Mobile Ads) internals: a Dagger factory (get()).
package com.google.android.gms.internal.ads;

public interface XC {
    Object d();
}
