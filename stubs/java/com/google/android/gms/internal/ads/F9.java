// Stand-in for the ads SDK (Google Mobile Ads) internals: the InterstitialAd implementation.
package com.google.android.gms.internal.ads;

import adbridge.InterstitialBinder;
import android.app.Activity;
import interstitial.InterstitialAd;

public final class F9 extends InterstitialAd {
    public InterstitialBinder c;

    @Override
    public void show(Activity activity) {
    }
}
