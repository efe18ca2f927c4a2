package app.ui;

import android.view.View;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.EditMultiActivity;
import app.player.media.s_2;
import p3.b_2;
import p3.e_2;
import p3.f_2;
import p3.g_2;
import p3.j_2;

/**
 * Listener for the multi-edit screen's banner chain. Mode 0 makes one more attempt with
 * AdManager.bannerAdUnit under a mode 1 listener, and mode 1 hides mLlBanner, so retries stop
 * after one.
 */
public final class EditMultiAdLoader extends b_2 {

    public final int mode;
    public final EditMultiActivity activity;

    public EditMultiAdLoader(EditMultiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void b(j_2 loadAdError) {
    EditMultiActivity activity=this.activity;
      switch (mode){
          case 0:

              if (AdManager.shouldLoadAd) {
                  String tag = EditMultiActivity.TAG;

                  activity.adManager = new g_2(activity);
                  activity.adManager.setAdUnitId(AdManager.bannerAdUnit);

                  // Clearing previewFrame first means the new adManager view is its only child.
                  activity.previewFrame.removeAllViews();
                  activity.previewFrame.addView(activity.adManager);

                  f_2 adSize = activity.getDisplayParams();
                  activity.adManager.setAdSize(adSize);

                  s_2 requestBuilder = new s_2(14);
                  e_2 adRequest = new e_2(requestBuilder);
                  activity.adManager.b(adRequest);

                  // The listener is registered after the request is started.
                  activity.adManager.setAdListener(new EditMultiAdLoader(activity, 1));
              } else {
                  activity.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
              }
              break;
          default:
              activity.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
              break;


      }
  }

    /**
     * Both modes hide mProgressbar.
     */
    @Override
  public void i() {
              EditMultiActivity activity=this.activity;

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
