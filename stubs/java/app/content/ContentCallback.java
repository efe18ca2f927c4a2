// Stand-in for PhotoMoviePlayer's photo source listener (kind 25): when the photos are loaded,
// the player prepares the movie's first segment.
package app.content;

import java.util.List;
import java.util.Vector;

import app.frame.FrameSource;
import app.playback.PlaybackController;

public class ContentCallback {
    public final int kind;
    public final Object controller;

    public ContentCallback(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    public void onContentReady(FrameSource source, int loaded, List failed) {
        int total = ((Vector) source.frames).size() + (failed == null ? 0 : failed.size());
        PlaybackController.startLoad((PlaybackController) controller, loaded, total);
    }
}
