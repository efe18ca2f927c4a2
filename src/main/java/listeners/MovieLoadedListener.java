package listeners;

import I1.ExportState;
import app.playback.PlaybackCompletionListener;
import app.playback.PlaybackController;

import com.solderio.video.maker.activity.EditMultiActivity;

/**
 * Kind 7: the slideshow movie, rebuilt for a new transition, is prepared; it plays from the start,
 * and the editor's preview (GIF, GL view) plays with it.
 */
public final class MovieLoadedListener implements PlaybackCompletionListener, Runnable {
    public final int kind;
    public final ExportState state;

    public MovieLoadedListener(int kind, ExportState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onComplete() {
        EditMultiActivity activity = (EditMultiActivity) state.activity;
        if (activity != null) {
            activity.runOnUiThread(this);
        }
    }

    @Override
    public final void run() {
        EditMultiActivity activity = (EditMultiActivity) state.activity;
        if (activity == null) {
            return;
        }
        if (activity.isPlaying) {
            ((PlaybackController) state.playback).startAnimation();
        } else if (activity.gifDrawable != null) {
            activity.startPlayback();
        }
    }
}
