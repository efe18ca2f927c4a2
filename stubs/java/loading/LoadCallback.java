// Stand-in for the ads SDK (Google Mobile Ads): AppOpenAd.AppOpenAdLoadCallback.
package loading;

import adkit.AdLoadResult;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadResult error) {
    }
}
