package app.content;

import android.app.Activity;

import java.util.List;
import java.util.Vector;

import I1.ExportState;
import app.frame.FrameSource;
import app.playback.PlaybackCompletionListener;
import app.playback.PlaybackController;

/**
 * Photo movie callbacks, picked by kind. 25: the player's photo source listener; when the photos
 * are loaded the player prepares the movie's first segment (controller is the
 * PlaybackController). 6: the slideshow editor's prepared listener; the movie, loaded again,
 * starts playing on the UI thread (controller is the editor's ExportState).
 */
public final class ContentCallback implements PlaybackCompletionListener, Runnable {
    public final int kind;
    public final Object controller;

    public ContentCallback(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    public final void onContentReady(FrameSource source, int loaded, List failed) {
        int total = ((Vector) source.frames).size() + (failed == null ? 0 : failed.size());
        PlaybackController.startLoad((PlaybackController) this.controller, loaded, total);
    }

    @Override
    public final void onComplete() {
        ((Activity) ((ExportState) this.controller).activity).runOnUiThread(this);
    }

    @Override
    public final void run() {
        ((PlaybackController) ((ExportState) this.controller).playback).startAnimation();
    }
}
