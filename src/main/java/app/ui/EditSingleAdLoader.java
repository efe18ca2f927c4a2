/*
 * Listens to banner loads in the single-image editor. If the first load, seen by a mode-0
 * listener, fails, a fresh AdView in postFrame is loaded again under a mode-1 listener. Any
 * failure in mode 1 collapses mLlBanner. A successful load in either mode hides mProgressbar.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.EditSingleActivity;
import app.player.media.ListenerAdapter;
import adkit.AdEventListener;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import adkit.AdLoadResult;

public final class EditSingleAdLoader extends AdEventListener {

    /**
     * 0 allows one retry after a failed load. Any other value hides the banner on failure.
     */
    public final int mode;
    public final EditSingleActivity activity;

    public EditSingleAdLoader(EditSingleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void onLoadFailed(AdLoadResult loadAdError) {
    EditSingleActivity activity=this.activity;
      switch (mode){
          case 0:

              // A false AdManager.shouldLoadAd hides the banner area in place of the retry.
              if (AdManager.shouldLoadAd) {

                  activity.adView = new AdView(activity);
                  activity.adView.setAdUnitId(AdManager.bannerAdUnit);

                  // Removing every child of postFrame first leaves the new adView as its only
                  // child.
                  activity.postFrame.removeAllViews();
                  activity.postFrame.addView(activity.adView);

                  AdSize adSize = activity.getAdSize();
                  activity.adView.setAdSize(adSize);

                  // The retry request carries a bundle with collapsible set to bottom, handed over
                  // through applyAdExtras. The other ad loaders in this package send no such
                  // bundle.
                  Bundle bundle = new Bundle();
                  bundle.putString("collapsible", "bottom");

                  ListenerAdapter requestBuilder = new ListenerAdapter(14);
                  requestBuilder.applyAdExtras(bundle);
                  AdRequest adRequest = new AdRequest(requestBuilder);

                  activity.adView.loadAd(adRequest);

                  // The retry reports to a mode-1 listener, so a second failure hides the banner
                  // and stops there.
                  activity.adView.setAdListener(new EditSingleAdLoader(activity, 1));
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
              EditSingleActivity activity=this.activity;

      // Once an ad has loaded, both modes only hide the progress bar.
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
