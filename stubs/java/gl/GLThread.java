// Stand-in for PhotoMovie's GLTextureView.GLThread. It keeps the handshake the view waits on,
// under GLTextureView.threadManager: a pause request (paused) is answered by finished, a lost
// surface by surfaceReleased, a new one by surfaceCreated, a render request on a drawable surface
// by ready, and requestExitAndWait by exited. No EGL context or surface is made and nothing is
// drawn (no surface reaches a TextureView here).
package gl;

import com.hw.photomovie.render.GLTextureView;

import java.lang.ref.WeakReference;

public class GLThread extends Thread {
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    public final WeakReference viewRef;
    public boolean shouldExit;
    public boolean exited;
    public boolean paused;
    public boolean finished;
    public boolean hasSurface;
    public boolean surfaceCreated;
    public boolean surfaceReleased;
    public boolean haveEglContext;
    public boolean haveEglSurface;
    public boolean requestRender = true;
    public boolean ready;
    public boolean sizeChanged = true;
    public int width;
    public int height;
    public int renderMode = RENDERMODE_CONTINUOUSLY;

    public GLThread(WeakReference viewRef) {
        super("GLThread");
        this.viewRef = viewRef;
        setDaemon(true);
    }

    @Override
    public void run() {
        Object monitor = GLTextureView.threadManager;
        synchronized (monitor) {
            try {
                while (!shouldExit) {
                    if (finished != paused) {
                        finished = paused;
                        monitor.notifyAll();
                    }
                    if (!hasSurface && !surfaceReleased) {
                        surfaceReleased = true;
                        surfaceCreated = false;
                        monitor.notifyAll();
                    }
                    if (hasSurface && surfaceReleased) {
                        surfaceReleased = false;
                        monitor.notifyAll();
                    }
                    if (hasSurface && !surfaceCreated) {
                        surfaceCreated = true;
                        monitor.notifyAll();
                    }
                    if (readyToDraw()) {
                        // the frame that would be drawn here is done
                        requestRender = false;
                        sizeChanged = false;
                        ready = true;
                        monitor.notifyAll();
                    }
                    monitor.wait();
                }
            } catch (InterruptedException e) {
                // ends the thread
            } finally {
                exited = true;
                monitor.notifyAll();
            }
        }
    }

    public boolean readyToDraw() {
        return !finished && hasSurface && width > 0 && height > 0
                && (requestRender || renderMode == RENDERMODE_CONTINUOUSLY);
    }

    public void setRenderMode(int renderMode) {
        synchronized (GLTextureView.threadManager) {
            this.renderMode = renderMode;
            GLTextureView.threadManager.notifyAll();
        }
    }

    public void requestExitAndWait() {
        Object monitor = GLTextureView.threadManager;
        synchronized (monitor) {
            shouldExit = true;
            monitor.notifyAll();
            while (!exited && Thread.currentThread() != this && isAlive()) {
                try {
                    monitor.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
