/*
 * Banner ad events of the photo picker are handled here. A loaded banner hides one view, and a
 * failure either builds a replacement AdView and requests again or hides the banner container. The
 * retry gets a new listener in mode 1, so a second failure cannot start another retry and at most
 * two loads are made.
 */
package app.ui;

import android.view.View;
import android.os.Bundle;

import com.solderio.video.maker.activity.AlbumActivity;

import admob.AdView;
import adkit.AdEventListener;
import adkit.AdRequest;
import adkit.AdLoadResult;
import app.ads2.AdManager;
import app.player.media.ListenerAdapter;

/**
 * The photo picker's banner. Mode 0 retries a failed banner once on the fallback unit when the
 * config allows it, else hides the banner area; mode 1 (the retry's listener) only hides it.
 */
public final class AlbumActivityAdListener extends AdEventListener {
    public final int mode;
    public final AlbumActivity activity;

    public AlbumActivityAdListener(AlbumActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(2131362151).setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(AdLoadResult error) {
        if (mode == 0 && AdManager.shouldLoadAd) {
            activity.adView = new AdView(activity);
            activity.adView.setAdUnitId(AdManager.bannerAdUnit);
            // The old banner view is removed before the new one is added, so the container holds a
            // single AdView.
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.adView);
            activity.adView.setAdSize(activity.getAdSize());
            Bundle extras = new Bundle();
            // This extra asks for a collapsible banner anchored at the bottom of the screen.
            extras.putString("collapsible", "bottom");
            ListenerAdapter requestBuilder = new ListenerAdapter(14);
            requestBuilder.applyAdExtras(extras);
            activity.adView.loadAd(new AdRequest(requestBuilder));
            activity.adView.setAdListener(new AlbumActivityAdListener(activity, 1));
        } else {
            // Reached in mode 1, or in mode 0 when shouldLoadAd is false.
            activity.findViewById(2131361983).setVisibility(View.GONE);
        }
    }
}
