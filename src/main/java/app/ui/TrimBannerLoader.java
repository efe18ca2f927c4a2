package app.ui;

import android.view.View;

import app.ads2.AdManager;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimVideoActivity;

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
public final class TrimBannerLoader extends AdEventListener {
    public final TrimVideoActivity activity;
    public final int mode;

    public TrimBannerLoader(TrimVideoActivity activityRef, int mode) {
        this.mode = mode;
        this.activity = activityRef;
    }

    @Override
    public final void onLoadFailed(AdLoadResult adLoadResult) {
        TrimVideoActivity trimVideoActivity = this.activity;
        switch (mode) {
            case 0:
                if (AdManager.shouldLoadAd) {
                    trimVideoActivity.adView = new AdView(trimVideoActivity);
                    trimVideoActivity.adView.setAdUnitId(AdManager.bannerAdUnit);
                    trimVideoActivity.previewContainer.removeAllViews();
                    trimVideoActivity.previewContainer.addView(trimVideoActivity.adView);
                    // The size comes from the activity and is applied to the view before the
                    // request is passed to loadAd.
                    AdSize adSize = trimVideoActivity.getAdSize();
                    trimVideoActivity.adView.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest(new ListenerAdapter(14));
                    trimVideoActivity.adView.loadAd(adRequest);
                    // Mode 1 here stops a second onLoadFailed from rebuilding the view and
                    // re-registering a listener.
                    trimVideoActivity.adView.setAdListener(new TrimBannerLoader(trimVideoActivity,1 ));
                } else {
                    trimVideoActivity.findViewById(R.id.adsLayout).setVisibility(View.GONE);
                }
                break;
            default:
                trimVideoActivity.findViewById(R.id.adsLayout).setVisibility(View.GONE);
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
