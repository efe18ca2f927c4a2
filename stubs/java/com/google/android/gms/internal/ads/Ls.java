// Stand-in for the ads SDK (Google Mobile Ads): NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public interface Ls {
    void h(gb nativeAd);
}
