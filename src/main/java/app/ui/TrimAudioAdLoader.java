package app.ui;

import android.view.View;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import app.player.media.s_2;
import p3.b_2;
import p3.e_2;
import p3.f_2;
import p3.g_2;
import p3.j_2;

/**
 * Listener for the trim screen's banner chain. Mode 0 makes one more attempt with
 * AdManager.bannerAdUnit and registers a mode 1 listener, and mode 1 hides mLlBanner, so after the
 * first retry there are no further attempts.
 */
public final class TrimAudioAdLoader extends b_2 {

    public final int mode;
    public final TrimeAudioActivity activity;

    public TrimAudioAdLoader(TrimeAudioActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void b(j_2 loadAdError) {
    TrimeAudioActivity activity=this.activity;
      switch (mode){
          case 0:

                // When AdManager.shouldLoadAd is false, the banner container is hidden rather than
                // left as an empty slot.
                if (AdManager.shouldLoadAd) {

                    int i = TrimeAudioActivity.DEFAULT_POSITION;

                    activity.soundController = new g_2(activity);
                    activity.soundController.setAdUnitId(AdManager.bannerAdUnit);

                    // A fresh g_2 replaces soundController, and removeAllViews keeps
                    // frameContainer holding only that one view.
                    activity.frameContainer.removeAllViews();
                    activity.frameContainer.addView(activity.soundController);

                    f_2 adSize = activity.createZoomHelper();
                    activity.soundController.setAdSize(adSize);

                    s_2 requestBuilder = new s_2(14);
                    e_2 adRequest = new e_2(requestBuilder);
                    activity.soundController.b(adRequest);

                    activity.soundController.setAdListener(new TrimAudioAdLoader(activity, 1));
                }else {
                    activity.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
                }


              break;
          default:
              activity.findViewById(R.id.mLlBanner).setVisibility(View.GONE);
              break;


      }
  }

    /**
     * Both modes hide mProgressbar, whichever attempt reached this call.
     */
    @Override
  public void i() {
              TrimeAudioActivity activity=this.activity;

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
