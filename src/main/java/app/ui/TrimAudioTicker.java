/*
 * Runs one task on the trim screen, chosen by mode. 0 redraws through updateDisplay. 1 and 2 mark
 * the start or end marker shown at full alpha. 3 refreshes the position and selection-length
 * labels and schedules updateRunnable again. Any other mode sets up the first banner with a mode-0
 * TrimAudioAdLoader, or hides mLlBanner when ads may not be requested.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.music.WaveformView;
import app.player.media.ListenerAdapter;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;

public final class TrimAudioTicker implements java.lang.Runnable {

    public final int mode;
    public final TrimeAudioActivity activity;

    public TrimAudioTicker(TrimeAudioActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void run() {
    TrimeAudioActivity activity1=this.activity;
    switch (mode){
        case 0:
            activity1.updateDisplay();
            break;
        case 1:
            activity1.startMarkerShown=true;
            activity1.startMarker.setAlpha(0xff);
            break;
        case 2:
            activity1.endMarkerShown=true;
            activity1.endMarker.setAlpha(0xff);
            break;
        case 3:

            // pendingEnd holds the startPixel last handled, so the label is rewritten only when
            // the start marker has moved. It is left alone while it has focus.
            if (activity1.startPixel != activity1.pendingEnd && !activity1.positionLabel.hasFocus()) {
                activity1.positionLabel.setText("00:00");
                activity1.pendingEnd = activity1.startPixel;
            }
            // pendingStart does the same for endPixel. The pixel span becomes seconds through
            // waveformView, truncated to an int before formatTime. A missing or uninitialized
            // waveform gives an empty label.
            if (activity1.endPixel != activity1.pendingStart && !activity1.selectionDurationView.hasFocus()) {
                TextView durationView = activity1.selectionDurationView;
                int length = activity1.endPixel - activity1.startPixel;
                WaveformView waveformView = activity1.waveformView;
                durationView.setText(waveformView != null && waveformView.initialized ? TrimeAudioActivity.formatTime((int) waveformView.pixelsToSeconds(length)) : "");
                activity1.pendingStart = activity1.endPixel;
            }
            // Rescheduling from inside the task makes it repeat every 100 ms whenever
            // updateRunnable is a mode-3 ticker.
            activity1.uiHandler.postDelayed(activity1.updateRunnable, 100);
            break;
        default:
            // The banner is built only when both AdManager checks pass for this activity.
            // Otherwise the banner area is hidden.
            if (AdManager.isGoogleNetwork() && AdManager.canRequestAds(activity1)) {

                activity1.adView = new AdView(activity1);
                // This first attempt uses AdManager.testBannerAdUnit, while the retry in
                // TrimAudioAdLoader uses AdManager.bannerAdUnit.
                activity1.adView.setAdUnitId(AdManager.testBannerAdUnit);

                activity1.frameContainer.removeAllViews();
                activity1.frameContainer.addView(activity1.adView);

                AdSize adSize = activity1.getAdSize();
                activity1.adView.setAdSize(adSize);

                ListenerAdapter requestBuilder = new ListenerAdapter(14);
                AdRequest adRequest = new AdRequest(requestBuilder);
                activity1.adView.loadAd(adRequest);

                // A failure of this load triggers the single retry handled in TrimAudioAdLoader's
                // mode 0.
                activity1.adView.setAdListener(new TrimAudioAdLoader(activity1, 0));
            }else {
                activity1.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
            }
            break;
    }



  }
}
