package app.ui;

import android.view.View;

import app.ads2.AdManager;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimVideoActivity;

import app.player.media.s_2;
import p3.b_2;
import p3.e_2;
import p3.f_2;
import p3.g_2;
import p3.j_2;

/**
 * Mode 0 builds the banner; the listener it registers uses mode 1, so when b is called again on
 * that listener it takes the default branch and hides adsLayout instead of building another
 * banner.
 */
public final class TrimBannerLoader extends b_2 {
    public final TrimVideoActivity activity;
    public final int mode;

    public TrimBannerLoader(TrimVideoActivity activityRef, int mode) {
        this.mode = mode;
        this.activity = activityRef;
    }

    @Override
    public final void b(j_2 adLoadResult) {
        TrimVideoActivity trimVideoActivity = this.activity;
        switch (mode) {
            case 0:
                if (AdManager.shouldLoadAd) {
                    trimVideoActivity.exportController = new g_2(trimVideoActivity);
                    trimVideoActivity.exportController.setAdUnitId(AdManager.bannerAdUnit);
                    trimVideoActivity.uiComponents.removeAllViews();
                    trimVideoActivity.uiComponents.addView(trimVideoActivity.exportController);
                    // The size comes from the activity and is applied to the view before the
                    // request is passed to b.
                    f_2 adSize = trimVideoActivity.calculateFrameCount();
                    trimVideoActivity.exportController.setAdSize(adSize);
                    e_2 adRequest = new e_2(new s_2(14));
                    trimVideoActivity.exportController.b(adRequest);
                    // Mode 1 here stops a second call to b from rebuilding the view and
                    // re-registering a listener.
                    trimVideoActivity.exportController.setAdListener(new TrimBannerLoader(trimVideoActivity,1 ));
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
     * Both modes hide the pbVLoadAd spinner, so the mode makes no difference in i.
     */
    @Override
    public final void i() {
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
