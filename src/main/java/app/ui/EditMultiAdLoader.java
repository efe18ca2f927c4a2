/*
 * Listens to banner loads in the multi-image editor. A failure seen by a mode-0 listener builds a
 * new AdView in previewFrame and requests a second load under a mode-1 listener. A failure seen by
 * mode 1 hides the banner area mLlBanner. In either mode a successful load hides mProgressbar.
 */
package app.ui;

import android.view.View;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.EditMultiActivity;
import app.player.media.ListenerAdapter;
import adkit.AdEventListener;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import adkit.AdLoadResult;

public final class EditMultiAdLoader extends AdEventListener {

    /**
     * 0 allows one retry after a failed load. Any other value hides the banner on failure.
     */
    public final int mode;
    public final EditMultiActivity activity;

    public EditMultiAdLoader(EditMultiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void onLoadFailed(AdLoadResult loadAdError) {
    EditMultiActivity activity=this.activity;
      switch (mode){
          case 0:

              // When AdManager.shouldLoadAd is false the banner area is hidden instead of retried.
              if (AdManager.shouldLoadAd) {
                  activity.adView = new AdView(activity);
                  activity.adView.setAdUnitId(AdManager.bannerAdUnit);

                  // Clearing previewFrame first means the new adView is its only child.
                  activity.previewFrame.removeAllViews();
                  activity.previewFrame.addView(activity.adView);

                  AdSize adSize = activity.getAdSize();
                  activity.adView.setAdSize(adSize);

                  ListenerAdapter requestBuilder = new ListenerAdapter(14);
                  AdRequest adRequest = new AdRequest(requestBuilder);
                  activity.adView.loadAd(adRequest);

                  // The retry listener uses mode 1, so a second failure hides the banner instead
                  // of starting another retry.
                  activity.adView.setAdListener(new EditMultiAdLoader(activity, 1));
              } else {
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
              EditMultiActivity activity=this.activity;

      // Both modes do the same thing once an ad has loaded.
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
