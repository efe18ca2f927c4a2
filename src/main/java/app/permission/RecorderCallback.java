package app.permission;

import android.os.Handler;

import app.dispatch.MovieRecorderConfig;
import app.dispatch.TaskRunnable;
import app.encoder.EncoderTrack;

import I1.ResourceHelper;

/**
 * Kind 16: the first segment of the movie to record is prepared; the recording (writer writes
 * the movie for resource, the export's record listener) starts on the recorder's handler thread.
 */
public final class RecorderCallback implements EncoderTrack.PrepareListener {
    public final MovieRecorderConfig writer;
    public final EncoderTrack track;
    public final Handler handler;
    public final ResourceHelper resource;
    public final int kind;

    public RecorderCallback(MovieRecorderConfig writer, EncoderTrack track, Handler handler, ResourceHelper resource, int kind) {
        this.writer = writer;
        this.track = track;
        this.handler = handler;
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public final void onSegmentPrepared(boolean success) {
        handler.post(new TaskRunnable(0, this));
    }
}
