/*
 * First load callback for interstitials: a loaded ad is stored in AdManager.interstitialAd for
 * showInterstitial, and a failure either clears that field or, while AdManager.shouldLoadAd is
 * set, starts one more load.
 */
package app.ads2;

import adkit.AdLoadResult;
import adkit.AdRequest;

import android.app.Activity;

import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

import app.player.media.ListenerAdapter;

public final class AdLoadCallback extends InterstitialLoadCallback {
  public final AdManager manager;
  public final Activity activity;

  public AdLoadCallback(AdManager manager, Activity activity) {
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(AdLoadResult loadAdError) {
    // With loading switched off the failure is final and any older ad is dropped.
    if (!AdManager.shouldLoadAd) {
      manager.interstitialAd = null;
      return;
    }
    // Retry once; the fallback callback only clears the ad on failure.
    InterstitialAd.load(
        activity,
        AdManager.interstitialAdUnit,
        new AdRequest(new ListenerAdapter(14)),
        new AdLoadFallbackCallback(manager));
  }

  @Override
  public void onAdLoaded(Object interstitialAd) {
    // The cast throws unless the loaded object is an InterstitialAd.
    InterstitialAd ad = (InterstitialAd) interstitialAd;
    manager.interstitialAd = ad;
  }
}
