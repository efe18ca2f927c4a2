package app.ui;

import android.content.Context;

import com.solderio.video.maker.activity.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adclient.AdsRuntime;
import adkit.AdRequest;
import adkit.RequestSettings;
import app.ads2.AdManager;
import app.ads2.AdLoadCallback;
import app.player.media.ListenerAdapter;
import async.DispatcherPool;
import async.TaskLauncher;
import privacy.ConsentManager;
import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;
import interstitial.InterstitialAd;
import model.PromoApp;
import network.RequestQueues;
import strings.StringChecks;
import strings.StringSearch;

/**
 * Serves as both the success and the error listener of the startup data request. Each request gets
 * its own pair of instances bound to the same activity.
 */
public final class StartupCallback implements ResponseListener, ErrorListener {
    public final MainActivity activity;

    public StartupCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RequestError error) {
        // Any request failure, whatever its cause, shows the connection dialog. Retrying is left
        // to that dialog's buttons.
        this.activity.showConnectionDialog();
    }

    /**
     * Runs after consent is gathered. It starts the ads SDK at most once, then either loads the
     * promo list or moves startup on.
     */
    public void onConsentGathered() {
        MainActivity activity = this.activity;
        activity.consentGathered.set(true);
        ConsentManager consentManager = activity.store;
        // The consent check comes first, so the once-only flag is not consumed while ads cannot be
        // requested. A later call can then still start initialization.
        if (consentManager.consentInfo.canRequestAds() && !activity.mobileAdsInitCalled.getAndSet(true)) {
            // Apply an empty request configuration, then initialize the ads SDK in the background
            ArrayList testDevices = new ArrayList<>();
            RequestSettings settings = new RequestSettings(testDevices);
            AdsRuntime runtime = AdsRuntime.getInstance();
            synchronized (runtime.settingsLock) {
                RequestSettings previous = runtime.requestSettings;
                runtime.requestSettings = settings;
                if (runtime.service != null) {
                    previous.getClass();
                }
            }
            TaskLauncher.launch(TaskLauncher.scopeOf(DispatcherPool.background), null, 0, new AdsInitCoroutine(activity, null), 3);
        }
        // When offline, only the dialog is shown here; nothing is requested or scheduled.
        if (!activity.isNetworkAvailable()) {
            activity.showConnectionDialog();
        } else {
            ArrayList list = MainActivity.listDataArrayListMain;
            // The list is static, so a load earlier in the process skips the network. The same
            // delayed message (-1 after 4500 ms) then follows as after a successful response.
            if (list.isEmpty()) {
                StartupCallback listener = new StartupCallback(activity);
                StartupCallback errorListener = new StartupCallback(activity);
                ApiRequest request = new ApiRequest(activity, listener, errorListener);
                RequestQueues.newQueue(activity).add(request);
            } else {
                activity.pauseController.handler.sendEmptyMessageDelayed(-1, 4500L);
            }
        }
    }

    /**
     * Every key is optional except "data". Without it a JSONException is caught after the config
     * fields are already stored, and the connection dialog is shown in place of the delayed
     * message. A malformed entry also stops the loop, keeping the items added before it.
     */
    @Override
    public void onResponse(String responseText) {
        try {
            JSONObject json = new JSONObject(responseText);
            if (json.has("adname")) {
                AdManager.adNetwork = json.getString("adname");
            }
            if (json.has("isstart")) {
                AdManager.nonPersonalized = json.getString("isstart");
            }
            if (json.has("isfirst")) {
                AdManager.personalized = json.getString("isfirst");
            }
            if (json.has("isservice")) {
                AdManager.childDirected = json.getString("isservice");
            }
            if (json.has("isbottombanner")) {
                AdManager.ready = json.getBoolean("isbottombanner");
            }
            if (json.has("isappopenad")) {
                AdManager.enabled = json.getBoolean("isappopenad");
            }
            if (json.has("isfailedadmob")) {
                AdManager.shouldLoadAd = json.getBoolean("isfailedadmob");
            }
            if (json.has("interstitial")) {
                AdManager.testInterstitialAdUnit = json.getString("interstitial");
            }
            if (json.has("banner")) {
                AdManager.testBannerAdUnit = json.getString("banner");
            }
            if (json.has("rewarded")) {
                String rewardedAd = json.getString("rewarded");
                AdManager adManager = AdManager.instance;
            }
            if (json.has("appopen")) {
                AdManager.adUnitId = json.getString("appopen");
            }
            if (json.has("native")) {
                AdManager.testNativeAdUnit = json.getString("native");
            }
            if (json.has("adx_appopen")) {
                AdManager.appOpenAdUnit = json.getString("adx_appopen");
            }
            if (json.has("adx_banner")) {
                AdManager.bannerAdUnit = json.getString("adx_banner");
            }
            if (json.has("adx_native")) {
                AdManager.nativeAdUnit = json.getString("adx_native");
            }
            if (json.has("adx_interstitial")) {
                AdManager.interstitialAdUnit = json.getString("adx_interstitial");
            }
            if (json.has("adx_rewarded")) {
                String rewardedAd = json.getString("adx_rewarded");
                AdManager adManager = AdManager.instance;
            }
            // The interstitial preload needs both the "google" network and consent to request ads.
            // It uses the unit read from "interstitial".
            if (StringChecks.textEquals(AdManager.adNetwork, "google")) {
                ConsentManager googleMobileAdsConsentManager = this.activity.store;
                if (googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
                    AdManager manager = AdManager.getInstance();
                    ListenerAdapter adapter = new ListenerAdapter(14);
                    AdRequest request = new AdRequest(adapter);
                    AdLoadCallback audioFragmentAdapter = new AdLoadCallback(manager, this.activity);
                    Context context = this.activity;
                    InterstitialAd.load(context, AdManager.testInterstitialAdUnit, request, audioFragmentAdapter);
                    this.activity.runOnUiThread(new MainUiTask(this.activity, 1));
                }
            }
            JSONArray dataArray = json.getJSONArray("data");
            int length = dataArray.length();
            for (int i = 0; i < length; i++) {
                PromoApp item = new PromoApp();
                JSONObject entry = dataArray.getJSONObject(i);
                String nameUrl = entry.getString("name_url");
                String imgUrl = entry.getString("img_url");
                String bannerUrl = entry.getString("banner_url");
                String linkUrl = entry.getString("link_url");
                item.imageUrl = imgUrl;
                item.name = nameUrl;
                item.linkUrl = linkUrl;
                item.bannerUrl = bannerUrl;
                // An entry whose link contains this app's package name is left out of the list.
                String packageName = this.activity.getPackageName();
                // Skip the entry that links to this app itself
                if (!StringSearch.containsText(linkUrl, packageName)) {
                    MainActivity.listDataArrayListMain.add(item);
                }
            }
            this.activity.pauseController.handler.sendEmptyMessageDelayed(-1, 4500L);
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showConnectionDialog();
        }
    }
}
