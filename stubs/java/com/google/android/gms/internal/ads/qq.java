// Stand-in for the ads SDK (Google Mobile Ads) internals: the request parameters.
package com.google.android.gms.internal.ads;

public final class qq {
    public Object d;
}
