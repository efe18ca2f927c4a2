/*
 * Listens to banner ad events on the song screen. On a first load failure with action 0, it builds
 * a fresh AdView for AdManager.bannerAdUnit, places it alone in bannerContainer and loads it with
 * a listener of action 1. A failure with action 1, or one where shouldLoadAd is false, hides the
 * banner area by resource id.
 */
package app.ui;

import android.view.View;
import com.solderio.video.maker.activity.SongActivity;

import app.player.media.ListenerAdapter;

public final class SongBannerAdLoader extends adkit.AdEventListener {
    public final int action;
    public final SongActivity songActivity;

    @Override
    public final void onLoadFailed(adkit.AdLoadResult result) {
        SongActivity activity = this.songActivity;
        switch (this.action) {
            case 0 -> {
                if (app.ads2.AdManager.shouldLoadAd) {
                    activity.adListener = new admob.AdView(activity);
                    activity.adListener.setAdUnitId(app.ads2.AdManager.bannerAdUnit);
                    // All views are removed first, so the container holds only the new AdView and
                    // not the one that failed.
                    activity.bannerContainer.removeAllViews();
                    activity.bannerContainer.addView(activity.adListener);
                    admob.AdSize size = activity.getBannerSize();
                    activity.adListener.setAdSize(size);
                    ListenerAdapter requestBuilder = new ListenerAdapter(14);
                    adkit.AdRequest request = new adkit.AdRequest(requestBuilder);
                    activity.adListener.loadAd(request);
                    activity.adListener.setAdListener(new SongBannerAdLoader(activity, 1));
                } else {
                    activity.findViewById(2131361983).setVisibility(View.GONE);
                }
            }
            // Reached with action 1, so a second failure ends the retries instead of building
            // another AdView.
            default -> {
                activity.findViewById(2131361983).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        SongActivity activity = this.songActivity;
        switch (this.action) {
            case 0 -> {
                activity.findViewById(2131362151).setVisibility(View.GONE);
            }
            default -> {
                activity.findViewById(2131362151).setVisibility(View.GONE);
            }
        }
    }

    public SongBannerAdLoader(SongActivity songActivity, int i) {
        this.action = i;
        this.songActivity = songActivity;
    }
}
