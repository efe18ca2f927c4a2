package callbacks;

import com.solderio.video.maker.activity.HomeActivity;

import app.ads2.AdFinishListener;

/**
 * Kind 12: once Home's interstitial is over (or none was shown), asks for the media permission of
 * the chosen button.
 */
public final class AdDismissAction implements AdFinishListener {
    public final int index;
    public final int kind;
    public final HomeActivity activity;

    public AdDismissAction(int index, int kind, HomeActivity activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.requestMediaPermissions(index);
    }
}
