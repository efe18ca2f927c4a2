// Stand-in for the ads SDK (Google Mobile Ads) internals: the request parameters provider.
package com.google.android.gms.internal.ads;

public interface jh {
    qq a();
}
