package app.ads;

import android.app.Activity;
import android.content.Context;

import com.solderio.video.maker.other.Application;
import com.google.android.gms.internal.ads.C5_2;

import java.util.Date;

import app.player.media.ListenerAdapter;
import app.ads2.AdManager;
import adkit.AdRequest;
import consent.ConsentInfo;
import privacy.ConsentManager;

public final class AppOpenAdManager {

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    /** Constructor. */
    public AppOpenAdManager(Application application) {
        this.application = application;
        Context context = application.getApplicationContext();
        // One ConsentManager is shared by every manager and built lazily from the application
        // context.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(context);
        }
        this.adStore = ConsentManager.instance;
    }

    public C5_2 appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;

    public final Application application;
    public final ConsentManager adStore;

    /**
     * Request an ad.
     */
    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || ((appOpenAd != null) && (new Date()).getTime() - this.loadTime < (60 * 60 * 4000)))  {
            // 60 * 60 * 4000 ms is 14,400,000 ms, or four hours. showAdIfAvailable uses the same
            // limit, and an older ad is replaced.
            return;
        }

        final String adUnit = AdManager.adUnitId;
        // With no unit set nothing loads, and isLoading stays false so a later call can try again.
        if (adUnit == null) { return; }

        // This is set before the asynchronous request so overlapping calls return early until a
        // callback clears it.
        isLoading = true;
        AdRequest request = new AdRequest(new ListenerAdapter(14));
        AdLoadTask loader = new AdLoadTask(this, context, request, 0);
        C5_2.a(context, adUnit, request, loader);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public final void showAdIfAvailable(final Activity activity, final AdCompleteListener listener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowing) {
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (appOpenAd == null || (new Date()).getTime() - this.loadTime >= (1000 * 60 * 60 * 4)) {
            // The listener runs at once when there is nothing to show. It is never called while an
            // ad is already showing.
            listener.onComplete();
            if(((ConsentInfo) adStore.consentInfo).canRequestAds()) {
                AppOpenAdManager.this.loadAd(this.application.context);
            }
            return;
        }

        ShowCallback showCallback = new ShowCallback(this, listener, activity);

        // The callback is attached before showing so that dismissal or failure reaches
        // ShowCallback, which clears isShowing.
        appOpenAd.b.a = showCallback;
        AppOpenAdManager.this.isShowing = true;

        AppOpenAdManager.this.appOpenAd.c(activity);
    }
}
