/*
 * Load callback for the single retry: it stores a loaded interstitial in the manager or clears the
 * field on failure, and never starts another load, so retries stop here.
 */
package app.ads2;

import adkit.AdLoadResult;

import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class AdLoadFallbackCallback extends InterstitialLoadCallback {
  public final AdManager manager;

  public AdLoadFallbackCallback(AdManager manager) {
    this.manager = manager;
  }

  @Override
  public void onAdFailedToLoad(AdLoadResult loadAdError) {
    manager.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(Object interstitialAd) {
    InterstitialAd ad = (InterstitialAd) interstitialAd;
    manager.interstitialAd = ad;
  }
}
