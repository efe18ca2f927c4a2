/*
 * Reacts to banner ad loading in the video editor. When a mode 0 listener gets a failure, it
 * builds a replacement banner in postFrame with a collapsible-bottom request and attaches a mode 1
 * listener to it. A mode 1 failure, or a mode 0 failure while ads are off, hides the ad container,
 * so at most one retry follows a failure.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.solderio.video.maker.activity.EditVideoActivity;
import app.ads2.AdManager;
import adkit.AdEventListener;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import adkit.AdLoadResult;
import app.player.media.ListenerAdapter;

public final class EditVideoAdListener extends AdEventListener {
    public final EditVideoActivity activity;
    public final int mode;

    public EditVideoAdListener(EditVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdLoadResult error) {
        final EditVideoActivity editVideoActivity = this.activity;
        switch (mode) {
            case 0:
                if (AdManager.shouldLoadAd) {
                    editVideoActivity.adView = new AdView(editVideoActivity);
                    editVideoActivity.adView.setAdUnitId(AdManager.bannerAdUnit);
                    // Old children are removed so the new banner is the only view in postFrame.
                    editVideoActivity.postFrame.removeAllViews();
                    editVideoActivity.postFrame.addView(editVideoActivity.adView);
                    AdSize adSize = editVideoActivity.getAdSize();
                    editVideoActivity.adView.setAdSize(adSize);
                    Bundle bundle = new Bundle();
                    // The collapsible extra with value bottom reaches the request through the
                    // builder's extras.
                    bundle.putString("collapsible", "bottom");
                    ListenerAdapter requestBuilder = new ListenerAdapter(14);
                    requestBuilder.applyAdExtras(bundle);
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    editVideoActivity.adView.loadAd(adRequest);
                    // The replacement listens in mode 1, so its own failure hides the container
                    // instead of building another banner.
                    editVideoActivity.adView.setAdListener(new EditVideoAdListener(editVideoActivity, 1));
                } else {
                    editVideoActivity.findViewById(2131361983).setVisibility(View.GONE);
                }
                break;
            default:
                editVideoActivity.findViewById(2131361983).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        final EditVideoActivity editVideoActivity = this.activity;
        switch (mode) {
            case 0:
                editVideoActivity.findViewById(2131362151).setVisibility(View.GONE);
                break;
            default:
                editVideoActivity.findViewById(2131362151).setVisibility(View.GONE);
                break;
        }
    }
}
