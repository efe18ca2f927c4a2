// Stand-in for the ads SDK (Google Mobile Ads) internals: the ad overlay host; k holds its ad view.
package com.google.android.gms.internal.ads;

public final class e3_2 {
    public Object k;
}
