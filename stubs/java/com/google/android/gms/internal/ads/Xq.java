// Stand-in for the ads SDK (Google Mobile Ads) internals: the native ad view delegate; c holds its owner.
package com.google.android.gms.internal.ads;

public final class Xq {
    public Object c;
}
