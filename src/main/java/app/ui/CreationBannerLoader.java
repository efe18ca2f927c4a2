package app.ui;

import android.view.View;

import app.ads2.AdManager;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.CreationActivity;

import app.player.media.ListenerAdapter;
import adkit.AdEventListener;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import adkit.AdLoadResult;

/**
 * Mode 0 builds the banner; the listener it registers uses mode 1, so when onLoadFailed is called
 * again on that listener it takes the default branch and hides adsLayout instead of building another
 * banner.
 */
public final class CreationBannerLoader extends AdEventListener {
    public final CreationActivity activity;
    public final int mode;

    public CreationBannerLoader(CreationActivity creationActivity, int mode) {
        this.mode = mode;
        this.activity = creationActivity;
    }

    @Override
    public final void onLoadFailed(AdLoadResult adLoadResult) {
        CreationActivity creationActivity = this.activity;
        switch (mode) {
            case 0:
                if (AdManager.shouldLoadAd) {
                    creationActivity.myAdView = new AdView(creationActivity);
                    creationActivity.myAdView.setAdUnitId(AdManager.bannerAdUnit);
                    creationActivity.layoutFrame.removeAllViews();
                    creationActivity.layoutFrame.addView(creationActivity.myAdView);
                    // The size comes from the activity and is applied to the view before the
                    // request is passed to loadAd.
                    AdSize adSize = creationActivity.buildAdSize();
                    creationActivity.myAdView.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest(new ListenerAdapter(14));
                    creationActivity.myAdView.loadAd(adRequest);
                    // Mode 1 here stops a second onLoadFailed from rebuilding the view and
                    // re-registering a listener.
                    creationActivity.myAdView.setAdListener(new CreationBannerLoader(creationActivity,1));
                } else {
                    creationActivity.findViewById(R.id.adsLayout).setVisibility(View.GONE);
                }
                break;
            default:
                creationActivity.findViewById(R.id.adsLayout).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both modes hide the pbVLoadAd spinner, so the mode makes no difference here.
     */
    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0:
                activity.findViewById(R.id.pbVLoadAd).setVisibility(View.GONE);
                break;
            default:
                activity.findViewById(R.id.pbVLoadAd).setVisibility(View.GONE);
                break;
        }
    }
}
