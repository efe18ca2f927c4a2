// Stand-in for PhotoMoviePlayer's first-segment listener: once the movie's first segment is
// prepared the player is prepared (state 2) and tells its completion callback, through
// requestLoad, which waits for the GL renderer when there is one.
package app.listener;

import app.encoder.EncoderTrack;
import app.playback.PlaybackController;

public class TaskCallback implements EncoderTrack.PrepareListener {
    public final PlaybackController controller;
    public final EncoderTrack track;
    public final int loaded;
    public final int total;

    public TaskCallback(PlaybackController controller, EncoderTrack track, int loaded, int total) {
        this.controller = controller;
        this.track = track;
        this.loaded = loaded;
        this.total = total;
    }

    @Override
    public void onSegmentPrepared(boolean success) {
        track.callback = null;
        controller.setState(2);
        if (controller.completionCallback != null) {
            controller.requestLoad(loaded, total);
        }
    }
}
