package app.ui;

import android.os.Bundle;
import android.view.View;

import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.sticker.StickerView;
import app.ads2.AdManager;
import p3.b_2;
import p3.e_2;
import p3.f_2;
import p3.g_2;
import p3.j_2;
import app.player.media.s_2;

public final class EditVideoAdListener extends b_2 {
    public final EditVideoActivity activity;
    public final int mode;

    public EditVideoAdListener(EditVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void b(j_2 t1) {
        final EditVideoActivity editVideoActivity = this.activity;
        switch (mode) {
            case 0:
                boolean c = AdManager.shouldLoadAd;
                if (c) {
                    StickerView view = EditVideoActivity.stickerView;
                    g_2 value = new g_2(editVideoActivity);
                    editVideoActivity.lifecycleListener = value;
                    value.setAdUnitId(AdManager.bannerAdUnit);
                    editVideoActivity.postFrame.removeAllViews();
                    editVideoActivity.postFrame.addView(editVideoActivity.lifecycleListener);
                    f_2 r4 = editVideoActivity.getPreviewScale();
                    editVideoActivity.lifecycleListener.setAdSize(r4);
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    s_2 r5 = new s_2(14);
                    r5.g(bundle);
                    e_2 build = new e_2(r5);
                    editVideoActivity.lifecycleListener.b(build);
                    g_2 adView = editVideoActivity.lifecycleListener;
                    EditVideoAdListener listener = new EditVideoAdListener(editVideoActivity, 1);
                    adView.setAdListener(listener);
                } else {
                    int n = 2131361983;
                    final View findViewById = editVideoActivity.findViewById(n);
                    findViewById.setVisibility(8);
                }
                break;
            default:
                int n = 2131361983;
                final View findViewById = editVideoActivity.findViewById(n);
                findViewById.setVisibility(8);
                break;
        }
    }

    @Override
    public final void i() {
        final EditVideoActivity editVideoActivity = this.activity;
        switch (mode) {
            case 0:
                int n = 2131362151;
                editVideoActivity.findViewById(n).setVisibility(8);
                break;
            default:
                n = 2131362151;
                editVideoActivity.findViewById(n).setVisibility(8);
                break;
        }
    }
}
