/*
 * Handles banner load results in the photo editor. When the first banner fails and AdManager
 * allows ads, it builds a fresh AdView with the regular unit, sized by the activity. That view
 * gets a listener of mode 1, so a second failure hides banner_area instead of building yet another
 * banner. A successful load hides the adContainerMenu view.
 */
package editing;

import android.view.View;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;

import adkit.AdEventListener;
import adkit.AdLoadResult;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import app.ads2.AdManager;
import app.player.media.ListenerAdapter;

/**
 * Banner listener of the photo editor. Mode 0 is the first banner: when it fails and the config
 * allows it, one more banner is built with the regular unit, whose listener uses mode 1. Mode 1
 * failures hide the ad layout.
 */
public final class EditImageAdListener extends AdEventListener {
    public final EditImageActivity activity;
    /**
     * 0 marks the first banner. Any other value takes the default branch and only hides
     * banner_area, which is what limits the chain to one extra attempt.
     */
    public final int mode;

    public EditImageAdListener(EditImageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onLoadFailed(AdLoadResult error) {
        EditImageActivity editImageActivity = this.activity;
        switch (mode) {
            case 0:
                if (AdManager.shouldLoadAd) {
                    editImageActivity.adView = new AdView(editImageActivity);
                    editImageActivity.adView.setAdUnitId(AdManager.bannerAdUnit);
                    // The failed view is removed before the replacement is added, so the container
                    // holds just the new banner.
                    editImageActivity.adContainer.removeAllViews();
                    editImageActivity.adContainer.addView(editImageActivity.adView);
                    // The size comes from the activity and is applied before loadAd is called
                    // below.
                    AdSize adSize = editImageActivity.getAdSize();
                    editImageActivity.adView.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest(new ListenerAdapter(14));
                    editImageActivity.adView.loadAd(adRequest);
                    // The listener is attached after loadAd. Its mode 1 sends a failure of this
                    // replacement to the default branch.
                    editImageActivity.adView.setAdListener(new EditImageAdListener(editImageActivity, 1));
                } else {
                    editImageActivity.findViewById(R.id.banner_area).setVisibility(View.GONE);
                }
                break;
            default:
                editImageActivity.findViewById(R.id.banner_area).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        activity.findViewById(R.id.adContainerMenu).setVisibility(View.GONE);
    }
}
