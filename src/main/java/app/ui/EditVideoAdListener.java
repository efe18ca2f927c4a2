package app.ui;

import android.os.Bundle;
import android.view.View;

import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.sticker.StickerView;
import app.ads2.AdManager;
import adkit.AdEventListener;
import adkit.AdRequest;
import admob.AdSize;
import admob.AdView;
import adkit.AdLoadResult;
import app.player.media.ListenerAdapter;

public final class EditVideoAdListener extends AdEventListener {
    public final EditVideoActivity activity;
    public final int mode;

    public EditVideoAdListener(EditVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdLoadResult t1) {
        final EditVideoActivity editVideoActivity = this.activity;
        switch (mode) {
            case 0:
                boolean c = AdManager.shouldLoadAd;
                if (c) {
                    StickerView view = EditVideoActivity.stickerView;
                    AdView value = new AdView(editVideoActivity);
                    editVideoActivity.adView = value;
                    value.setAdUnitId(AdManager.bannerAdUnit);
                    editVideoActivity.postFrame.removeAllViews();
                    editVideoActivity.postFrame.addView(editVideoActivity.adView);
                    AdSize r4 = editVideoActivity.getAdSize();
                    editVideoActivity.adView.setAdSize(r4);
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    ListenerAdapter r5 = new ListenerAdapter(14);
                    r5.applyAdExtras(bundle);
                    AdRequest build = new AdRequest(r5);
                    editVideoActivity.adView.loadAd(build);
                    AdView adView = editVideoActivity.adView;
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
    public final void onAdLoaded() {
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
