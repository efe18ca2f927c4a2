package app.ads2;

import adbridge.ContentCallbackBridge;
import adbridge.InterstitialBinder;

import adutil.Logger;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.F9;

import consent.ConsentInfo;

import interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import privacy.ConsentManager;

public final class AdManager {

  public InterstitialAd interstitialAd;

  public AdFinishListener listener;

  /**
   * Creates the shared ConsentManager on first use and starts a consent request. The answer comes
   * from the status read right after that request starts. The context must be an Activity, or the
   * cast throws.
   */
  public static boolean canRequestAds(Context context) {
    if (ConsentManager.instance == null) {
      ConsentManager.instance = new ConsentManager(context);
    }
    consentManager = ConsentManager.instance;
    consentManager.requestConsent((Activity) context, new ConsentListener(8));
    return ((ConsentInfo) consentManager.consentInfo).canRequestAds();
  }

  public static String adNetwork = "google";

  public static String nonPersonalized = "false";
  public static String personalized = "true";
  public static String childDirected = "false";
  public static boolean ready = false;

  public static String testInterstitialAdUnit = "ca-app-pub-3940256099942544/1033173712";
  public static String interstitialAdUnit = "/21775744923/example/interstitial";

  public static String testBannerAdUnit = "ca-app-pub-3940256099942544/9214589741";
  public static String bannerAdUnit = "/21775744923/example/adaptive-banner";

  public static String testNativeAdUnit = "ca-app-pub-3940256099942544/2247696110";
  public static String nativeAdUnit = "/21775744923/example/native";

  public static String appOpenAdUnit = "/21775744923/example/app-open";

  public static boolean enabled = false;
  public static boolean shouldLoadAd = false;

  public static String adUnitId;

  public static AdManager instance;

  /**
   * Lazily creates the one shared instance and returns it on later calls.
   */
  public static AdManager getInstance() {
    if (instance == null) {
      instance = new AdManager();
      return instance;
    } else {
      return instance;
    }
  }

  public static ConsentManager consentManager;
  public static final AtomicBoolean initStarted = new AtomicBoolean(false);

  public static boolean isGoogleNetwork() {
    // The match ignores case, so "Google" also counts.
    if (adNetwork.equalsIgnoreCase("google")) {
      return true;
    } else {
      return false;
    }
  }

  public void showInterstitial(Activity activity, AdFinishListener listener) {
    // The listener is stored first so the dismiss and show-failure callbacks can reach it.
    this.listener = listener;
    if (interstitialAd != null) {
      interstitialAd.show(activity);
      FullScreenAdCallback callback = new FullScreenAdCallback(this, activity);
      // The cast assumes the loaded ad is an F9. Its binder carries the content callback, which is
      // attached after show().
      F9 ad = (F9) interstitialAd;
      try {
        InterstitialBinder binder = ad.c;
        if (binder != null) {
          binder.setContentCallback(new ContentCallbackBridge(callback));
        }
      } catch (RemoteException e) {
        // The failure is only logged. The callback is then not attached, so this ad sends no
        // finish notice.
        Logger.logError("#007 Could not call remote method.", e);
      }
    } else {
      // With no loaded ad the listener is called at once, so the listener must not be null here.
      listener.onFinished();
    }
  }
}
