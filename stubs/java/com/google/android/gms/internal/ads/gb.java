// Stand-in for the ads SDK (Google Mobile Ads): NativeAd. None is ever loaded here.
package com.google.android.gms.internal.ads;

public abstract class gb {
    /** destroy() */
    public abstract void j();
}
