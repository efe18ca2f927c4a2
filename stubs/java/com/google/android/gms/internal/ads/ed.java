// Stand-in for the ads SDK (Google Mobile Ads) internals: the ad overlay; n holds its owner.
package com.google.android.gms.internal.ads;

public final class ed {
    public Object n;
}
