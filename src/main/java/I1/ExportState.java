package I1;

import android.content.Context;
import android.net.Uri;

import app.frame.FrameSource;
import app.permission.PermissionHelper;
import app.playback.PlaybackController;

import com.solderio.video.maker.activity.EditMultiActivity;

import effects.FilterItem;
import effects.TransitionItem;
import listeners.MovieLoadedListener;

/**
 * State of the slideshow editor's photo movie: the transition type (mode), the GL renderer
 * settings, the player, the music uri and the current movie (frameSource). It listens to the
 * player and applies the filter and transition picked in the editor's lists.
 */
public final class ExportState implements app.player.PlayerListener {
    public int mode;
    public Context context;
    public Object activity;
    public Object settings;
    public Object playback;
    public Object uri;
    public Object frameSource;
    public int filterType = 1;

    public ExportState(int mode) {
        this.mode = mode;
    }

    /**
     * Applies the filter of the item to the preview; the recorder takes it from the settings.
     */
    public final void onFilterSelect(FilterItem item) {
        filterType = item.type;
        ((app.export.ExportSettings) settings).setFilter(item.type);
    }

    /**
     * Rebuilds the movie from the same photos with the item's transition and plays it again.
     */
    public final void onTransferSelect(TransitionItem item) {
        mode = item.type;
        PlaybackController player = (PlaybackController) playback;
        if (player.state >= 2) {
            player.cancelAnimation();
            player.seekTo(0);
        }
        FrameSource movie = PermissionHelper.buildFrameSource((FrameSource) ((FrameSource) frameSource).frames, mode);
        frameSource = movie;
        player.setPhotoSource(movie);
        if ((Uri) uri != null) {
            player.setDataSource((EditMultiActivity) activity, (Uri) uri);
        }
        player.completionCallback = new MovieLoadedListener(7, this);
        player.loadAll();
    }

    @Override
    public final void seekTo(int timestampMsec) {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void halt() {
    }

    @Override
    public final void pause2() {
    }

    @Override
    public final void restart() {
    }
}
