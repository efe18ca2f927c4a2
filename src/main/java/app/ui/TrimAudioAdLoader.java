/*
 * Listens to banner loads on the audio trim screen. TrimAudioTicker installs a mode-0 listener
 * with the first banner. If that load fails, a new AdView is placed in frameContainer and loaded
 * again under a mode-1 listener. A failure in mode 1 hides mLlBanner. Either mode hides
 * mProgressbar once an ad arrives.
 */
package app.ui;

import android.view.View;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import app.player.media.ListenerAdapter;
import adkit.AdEventListener;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import adkit.AdLoadResult;

public final class TrimAudioAdLoader extends AdEventListener {

    /**
     * 0 allows one retry after a failed load. Any other value hides the banner on failure.
     */
    public final int mode;
    public final TrimeAudioActivity activity;

    public TrimAudioAdLoader(TrimeAudioActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void onLoadFailed(AdLoadResult loadAdError) {
    TrimeAudioActivity activity=this.activity;
      switch (mode){
          case 0:

                // If AdManager.shouldLoadAd is false, mLlBanner is hidden and nothing is
                // requested.
                if (AdManager.shouldLoadAd) {

                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(AdManager.bannerAdUnit);

                    // A fresh AdView replaces the old adView, and removeAllViews keeps
                    // frameContainer holding only that one view.
                    activity.frameContainer.removeAllViews();
                    activity.frameContainer.addView(activity.adView);

                    AdSize adSize = activity.getAdSize();
                    // The size comes from the activity's getAdSize and is set before loadAd runs.
                    activity.adView.setAdSize(adSize);

                    ListenerAdapter requestBuilder = new ListenerAdapter(14);
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    activity.adView.loadAd(adRequest);

                    // Mode 1 on the retry listener makes a second failure hide the banner instead
                    // of retrying again.
                    activity.adView.setAdListener(new TrimAudioAdLoader(activity, 1));
                }else {
                    activity.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
                }


              break;
          default:
              activity.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
              break;


      }
  }

    @Override
  public void onAdLoaded() {
              TrimeAudioActivity activity=this.activity;

      // The progress bar is hidden the same way whichever mode is set.
      switch (mode){
          case 0:

              activity.findViewById(R.id.mProgressbar).setVisibility(View.GONE);

              break;
          default:
              activity.findViewById(R.id.mProgressbar).setVisibility(View.GONE);
              break;


      }
  }
}
