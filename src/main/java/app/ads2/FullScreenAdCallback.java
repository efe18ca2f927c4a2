/*
 * Handles the events of a shown interstitial: a failure to show or a dismissal hands control back
 * through the manager's stored listener, which is skipped when null.
 */
package app.ads2;

import errors.AdShowError;

import android.app.Activity;
import android.os.Handler;

public final class FullScreenAdCallback extends adkit.FullScreenAdCallback {

  public final AdManager manager;
  public final Activity activity;

  public FullScreenAdCallback(AdManager manager, Activity activity) {
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdShowError adError) {
    AdFinishListener listener = manager.listener;
    if (listener != null) {
      listener.onFinished();
    }
  }

  @Override
  public void onAdShowedFullScreenContent() {
    // Clearing the shown ad makes the next showInterstitial call go straight to its listener until
    // another load fills the field.
    manager.interstitialAd = null;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    AdFinishListener listener = manager.listener;
    if (listener != null) {
      listener.onFinished();
    }

    // Delayed follow-up task, run 40 seconds later.
    new Handler().postDelayed(new F0.c_2(6, this), 40000);
  }
}
