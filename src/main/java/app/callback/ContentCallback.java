package app.callback;

import android.content.Intent;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.CoverActivity;

import app.ads2.AdFinishListener;
import app.ui.AlbumLoadTask;

/**
 * Kind 28: after the slideshow photos are written (and the interstitial, if any, is over), opens
 * the cover screen, the next step of the slideshow.
 */
public final class ContentCallback implements AdFinishListener {
    public final int kind;
    public final AlbumLoadTask task;

    public ContentCallback(int kind, AlbumLoadTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onFinished() {
        AlbumActivity activity = task.activity;
        activity.startActivity(new Intent(activity, CoverActivity.class));
    }
}
