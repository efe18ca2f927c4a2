// Stand-in for PhotoMovie's MovieSegment: one photo shown for `duration` ms, or the transition
// from that photo to the next. start() prepares it (the photo is loaded by the photo source) and
// tells its callback, posted on the calling thread's looper when it has one.
package app.encoder;

import android.os.Handler;
import android.os.Looper;

import java.util.Vector;

import app.frame.FrameSource;
import loader.TaskLoader;

public class EncoderTrack {
    /** MovieSegment.OnSegmentPrepareListener. */
    public interface PrepareListener {
        void onSegmentPrepared(boolean success);
    }

    public final FrameSource movie;
    public final int photoIndex;
    public final int duration;
    public final boolean transition;
    public PrepareListener callback;

    public EncoderTrack(FrameSource movie, int photoIndex, int duration, boolean transition) {
        this.movie = movie;
        this.photoIndex = photoIndex;
        this.duration = duration;
        this.transition = transition;
    }

    /** The photo this segment shows (for a transition, the one it leaves); null if gone. */
    public TaskLoader getPhoto() {
        Vector photos = (Vector) ((FrameSource) movie.frames).frames;
        return photoIndex < photos.size() ? (TaskLoader) photos.get(photoIndex) : null;
    }

    public void start() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(this::deliver);
        } else {
            deliver();
        }
    }

    void deliver() {
        PrepareListener listener = callback;
        if (listener != null) {
            listener.onSegmentPrepared(getPhoto() != null);
        }
    }
}
