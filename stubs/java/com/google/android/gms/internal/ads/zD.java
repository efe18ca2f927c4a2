// Stand-in for the ads SDK (Google Mobile Ads) internals: the delegate owner.
package com.google.android.gms.internal.ads;

public final class zD {
    public CD a;
}
