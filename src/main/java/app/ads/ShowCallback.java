package app.ads;

import android.app.Activity;

import adkit.FullScreenAdCallback;
import consent.ConsentInfo;
import errors.AdShowError;
import privacy.ConsentManager;

/**
 * Dismissal and show failure end the same way: the ad is dropped so it is never shown twice, and a
 * new one loads if consent allows.
 */
public final class ShowCallback extends FullScreenAdCallback {

    public final AppOpenAdManager manager;
    public final Activity activity;
    public final AdCompleteListener listener;

    public ShowCallback(AppOpenAdManager manager, AdCompleteListener listener, Activity activity){
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        // isShowing is cleared before the listener runs, so the listener may show again.
        manager.isShowing = false;

        listener.onComplete();

        ConsentManager callback = manager.adStore;
        if(((ConsentInfo) callback.consentInfo).canRequestAds()){
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
        manager.appOpenAd = null;
        manager.isShowing = false;

        listener.onComplete();

        ConsentManager callback = manager.adStore;
        if(((ConsentInfo) callback.consentInfo).canRequestAds()){
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
