package app.ui;

import android.os.Bundle;
import android.view.View;

import app.ads2.AdManager;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.sticker.StickerView;
import app.player.media.s_2;
import p3.b_2;
import p3.e_2;
import p3.f_2;
import p3.g_2;
import p3.j_2;

/**
 * Listener for the single-edit screen's banner chain. Mode 0 retries once with
 * AdManager.bannerAdUnit under a mode 1 listener, and mode 1 hides mLlBanner.
 */
public final class EditSingleAdLoader extends b_2 {

    public final int mode;
    public final EditSingleActivity activity;

    public EditSingleAdLoader(EditSingleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
  public void b(j_2 loadAdError) {
    EditSingleActivity activity=this.activity;
      switch (mode){
          case 0:

              if (AdManager.shouldLoadAd) {

                  StickerView stickerView = EditSingleActivity.stickerView;

                  activity.lifecycleListener = new g_2(activity);
                  activity.lifecycleListener.setAdUnitId(AdManager.bannerAdUnit);

                  activity.postFrame.removeAllViews();
                  activity.postFrame.addView(activity.lifecycleListener);

                  f_2 adSize = activity.getPreviewScale();
                  activity.lifecycleListener.setAdSize(adSize);

                  // Unlike the other screens, this request builder is given a bundle with
                  // "collapsible" set to "bottom" before the request is built.
                  Bundle bundle = new Bundle();
                  bundle.putString("collapsible", "bottom");

                  s_2 requestBuilder = new s_2(14);
                  requestBuilder.g(bundle);
                  e_2 adRequest = new e_2(requestBuilder);

                  activity.lifecycleListener.b(adRequest);

                  activity.lifecycleListener.setAdListener(new EditSingleAdLoader(activity, 1));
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
     * Both modes hide mProgressbar.
     */
    @Override
  public void i() {
              EditSingleActivity activity=this.activity;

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
