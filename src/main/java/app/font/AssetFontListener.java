package app.font;

import android.graphics.Typeface;
import android.os.Handler;

import app.playback.PlaybackController;

import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.TextActivity;

import java.io.File;
import java.util.List;

/**
 * One class serves several callbacks, picked by kind. 13: the photo movie's renderer was released
 * at the end of a loop; the restart is posted to the handler (data) and loads the movie again.
 * 17: a tap on the slideshow editor's GIF effect list (data = the listed effect folders).
 * 18: a tap on TextActivity's font grid (data = the asset font paths).
 */
public final class AssetFontListener implements adapter.ItemClickListener, app.ads.ItemClickListener, Runnable, app.export.ExportConfig.ReleaseListener {
    public final Object target;
    public final Object data;
    public final int kind;
    public final boolean flag;
    /** The app set ID client whose request is restarted (used by the ads' task remapping). */
    public Object client;

    public AssetFontListener(Object target, Object data, int kind, boolean flag) {
        this.target = target;
        this.data = data;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Kind 13: the renderer has been released; the restart runs on the handler's thread.
     */
    @Override
    public final void onRelease() {
        ((Handler) data).post(this);
    }

    @Override
    public final void run() {
        ((PlaybackController) target).continueLoad();
    }

    @Override
    public final void onItemClick(int position) {
        if (kind == 17) {
            EditMultiActivity activity = (EditMultiActivity) target;
            File[] files = (File[]) data;
            activity.fileAdapter.selectPosition(position);
            activity.pausePlayback();
            EditMultiActivity.effectName = files[position].getName();
            activity.showPreview();
        } else {
            TextActivity activity = (TextActivity) target;
            String fontPath = (String) ((List) data).get(position);
            activity.mEtAddText.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontPath));
        }
    }
}
