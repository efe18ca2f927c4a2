/*
 * Handles the result of a retried app-open ad load for the task's AppOpenAdManager: on success it
 * stores the ad and clears the loading flag, and on failure it only clears the flag, so no further
 * retry follows.
 */
package app.ads;

import com.google.android.gms.internal.ads.C5_2;

import java.util.Date;

import adkit.AdLoadResult;

public final class AdLoadCallback extends loading.LoadCallback {
    public final AdLoadTask loader;

    public AdLoadCallback(AdLoadTask loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(Object data) {
        C5_2 ad = (C5_2) data;
        AppOpenAdManager manager = (AppOpenAdManager) loader.target;
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // loadTime starts the four-hour freshness window that is checked before loading or
        // showing.
        manager.loadTime = (new Date()).getTime();
    }

    @Override
    public final void onAdFailedToLoad(AdLoadResult error) {
        ((AppOpenAdManager) loader.target).isLoading = false;
    }
}
