/*
 * Reacts to banner ad events on AlbumVideoActivity. A successful load hides the view with id
 * 2131362151 in either mode. A failure hides the view with id 2131361983, except in mode 0 while
 * AdManager.shouldLoadAd is set. In that case a new banner view replaces the activity's adView,
 * becomes the only child of adContainer, takes its size from the activity's getAdSize() and is
 * loaded with a request whose extras carry "collapsible" = "bottom".
 */
package app.ui;

import android.view.View;
import android.os.Bundle;

import app.ads2.AdManager;
import app.player.media.ListenerAdapter;

import com.solderio.video.maker.activity.AlbumVideoActivity;

/**
 * Mode 0 builds the banner when onLoadFailed is called. Mode 1 is attached to that banner and only hides
 * views.
 */
public final class AlbumVideoAdListener extends adkit.AdEventListener {
    public final int mode;
    public final AlbumVideoActivity activity;

    @Override
    public final void onAdLoaded() {
        switch (mode){
            case 0:
                this.activity.findViewById(2131362151).setVisibility(View.GONE);
                return;
            default:
                this.activity.findViewById(2131362151).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoadFailed(adkit.AdLoadResult error) {
        switch (mode){
            case 0:
                AlbumVideoActivity activity = this.activity;
                if (AdManager.shouldLoadAd) {
                    activity.adView = new admob.AdView(activity);
                    activity.adView.setAdUnitId(AdManager.bannerAdUnit);
                    // Clearing the container first leaves the new banner as its only child, so the
                    // failed view drops out of the layout.
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.adView);
                    admob.AdSize adSize = this.activity.getAdSize();
                    activity.adView.setAdSize(adSize);
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    ListenerAdapter requestBuilder = new ListenerAdapter(14);
                    // The extras Bundle goes into the builder before AdRequest is built from it,
                    // so the request carries the collapsible setting.
                    requestBuilder.applyAdExtras(extras);
                    adkit.AdRequest adRequest = new adkit.AdRequest(requestBuilder);
                    activity.adView.loadAd(adRequest);
                    // The new banner's listener uses mode 1, so if that banner also fails, the
                    // view is only hidden and no further banner is built.
                    activity.adView.setAdListener(new AlbumVideoAdListener(activity, 1));
                } else activity.findViewById(2131361983).setVisibility(View.GONE);
                return;
            default:
                this.activity.findViewById(2131361983).setVisibility(View.GONE);
                return;
        }

    }

    public AlbumVideoAdListener(AlbumVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
