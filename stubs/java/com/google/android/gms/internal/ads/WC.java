// Stand-in for the ads SDK (Google Mobile Ads) internals: a Dagger provider (get()).
package com.google.android.gms.internal.ads;

public interface WC {
    Object d();
}
