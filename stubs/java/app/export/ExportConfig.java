// Stand-in for PhotoMovie's GLSurfaceMovieRenderer (the movie renderer on a GL surface), as the
// code names its members: renderLock/dataLock = its prepare and movie locks, ready = its GL surface was
// created, dirty = a release waits for the GL thread, finished = prepared on the GL thread (a
// pendingRequest from the player then runs on the main thread), busy = drawing enabled, encoder =
// the movie, output = the filter (FilterItem number, 1 = none), progress = the movie time drawn.
// No GL surface is made here (see gl.GLThread), so nothing is drawn; export() (release) then
// releases at once.
package app.export;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.TaskRunnable;
import app.frame.FrameSource;
import compat.ObjectWrapper;

public class ExportConfig {
    /** MovieRenderer.OnReleaseListener. */
    public interface ReleaseListener {
        void onRelease();
    }

    public Object renderLock = new Object();
    public Object dataLock = new Object();
    public boolean ready;
    public AtomicBoolean dirty = new AtomicBoolean(false);
    public boolean finished;
    public ObjectWrapper pendingRequest;
    public LinkedList tracks;
    public boolean busy;
    public FrameSource encoder;
    public int output = 1;
    public int progress;
    public int width;
    public int height;
    public ReleaseListener exportCallback;

    /** setPhotoMovie. */
    public void attach(FrameSource movie) {
        synchronized (dataLock) {
            encoder = movie;
        }
    }

    public void setFilter(int filter) {
        output = filter;
    }

    /** drawMovieFrame: the movie time to show. */
    public void setProgress(int elapsedMsec) {
        progress = elapsedMsec;
    }

    /** release: on the GL thread when a surface is live, else at once. */
    public void export() {
        if (ready) {
            dirty.set(true);
            return;
        }
        released();
    }

    public void released() {
        dirty.set(false);
        ReleaseListener listener = exportCallback;
        if (listener != null) {
            listener.onRelease();
        }
    }

    /** GL thread: the surface exists; a load request waiting for it goes to the main thread. */
    public void onSurfaceCreated() {
        ready = true;
        synchronized (renderLock) {
            finished = true;
            if (pendingRequest != null) {
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(12, pendingRequest));
                pendingRequest = null;
            }
        }
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** GL thread: one frame; a waiting release happens here. */
    public void onDrawFrame() {
        if (dirty.get()) {
            released();
        }
    }

    public void onSurfaceDestroyed() {
        ready = false;
        dirty.set(false);
    }
}
