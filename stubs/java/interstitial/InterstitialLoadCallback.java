// Stand-in for the ads SDK (Google Mobile Ads): InterstitialAdLoadCallback.
package interstitial;

import adkit.AdLoadResult;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadResult error) {
    }
}
