/*
 * Runnable posted for TrimVideoActivity with three jobs picked by mode: 0 fills the start and end
 * time labels, 1 sets up a banner ad in previewContainer or hides the ad container, and any other
 * mode checks playback and loops it within the trimmed range.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimVideoActivity;

import app.ads2.AdManager;
import app.time.TimeFormatter;

public final class TrimUpdateTask implements Runnable
{
    public final int mode;
    public final TrimVideoActivity activity;

    public TrimUpdateTask(TrimVideoActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        TrimVideoActivity trimVideoActivity = activity;

        switch (mode)
        {
            case 0:
            {

                trimVideoActivity.endTimeText = (TextView) trimVideoActivity.findViewById(R.id.endVideoTime);
                // The end label shows the full duration and the start label shows zero, both
                // formatted by TimeFormatter.
                trimVideoActivity.endTimeText.setText(TimeFormatter.format(trimVideoActivity.durationMs));
                trimVideoActivity.startTimeText = (TextView) trimVideoActivity.findViewById(R.id.startVideoTime);
                trimVideoActivity.startTimeText.setText(TimeFormatter.format(0L));

                break;
            }
            case 1:
            {
                // If either AdManager check fails, fb_ad_container is hidden and all ad setup is
                // skipped.
                if (!AdManager.isGoogleNetwork() || !AdManager.canRequestAds(trimVideoActivity)) {
                    trimVideoActivity.findViewById(R.id.fb_ad_container).setVisibility(View.GONE);
                    break;
                }

                trimVideoActivity.adView = new admob.AdView(trimVideoActivity);

                trimVideoActivity.adView.setAdUnitId(AdManager.testBannerAdUnit);

                // Clearing first means a repeated run leaves only one adView in
                // previewContainer.
                trimVideoActivity.previewContainer.removeAllViews();

                trimVideoActivity.previewContainer.addView(trimVideoActivity.adView);

                // The size comes from the activity's getAdSize and is set after the view is
                // already in the container.
                admob.AdSize tempSize = trimVideoActivity.getAdSize();
                trimVideoActivity.adView.setAdSize(tempSize);

                adkit.AdRequest adRequest = new adkit.AdRequest(new app.player.media.ListenerAdapter(14));

                trimVideoActivity.adView.loadAd(adRequest);


                trimVideoActivity.adView.setAdListener(new TrimBannerLoader(trimVideoActivity, 0));

                break;
            }

            default:
            {
                // Once playback reaches or passes endTimeMs, it jumps back to startTimeMs and the
                // cursor animation restarts. A running animator is cancelled first so that two
                // animations do not overlap.
                if (trimVideoActivity.mediaPlayer.getCurrentPosition() >= trimVideoActivity.endTimeMs) {
                    trimVideoActivity.mediaPlayer.seekTo((int) trimVideoActivity.startTimeMs);
                    trimVideoActivity.progressCursor.clearAnimation();
                    if (trimVideoActivity.cursorAnimator != null && trimVideoActivity.cursorAnimator.isRunning()) {
                        trimVideoActivity.cursorAnimator.cancel();
                    }
                    trimVideoActivity.startCursorAnimation();
                }
                // cursorUpdater is posted again after 1000 ms on every run, whether or not a loop
                // happened.
                trimVideoActivity.cursorHandler.postDelayed(trimVideoActivity.cursorUpdater, 1000L);

                break;
            }
        }

    }
}
