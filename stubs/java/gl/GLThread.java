// Stand-in for PhotoMovie's GLTextureView.GLThread. It keeps the handshake the view waits on,
// under GLTextureView.threadManager: a pause request (paused) is answered by finished, a lost
// surface by surfaceReleased, a new one by surfaceCreated, a render request on a drawable surface
// by ready, and requestExitAndWait by exited. No surface reaches a TextureView here, so the thread
// stands for one made off screen: on its first unpaused turn it tells the view's renderer that the
// surface was created (haveEglContext), then calls its onDrawFrame on each render request while
// unpaused, and onSurfaceDestroyed when it exits. No EGL context is made and nothing is drawn.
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
        try {
            while (true) {
                boolean create = false;
                boolean draw = false;
                synchronized (monitor) {
                    if (shouldExit) {
                        break;
                    }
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
                    if (!finished && !haveEglContext) {
                        haveEglContext = true;
                        create = true;
                    } else if (!finished && requestRender) {
                        requestRender = false;
                        draw = true;
                    } else {
                        monitor.wait();
                    }
                }
                Renderer renderer = renderer();
                if (renderer != null && create) {
                    renderer.onSurfaceCreated(null, null);
                }
                if (renderer != null && draw) {
                    renderer.onDrawFrame(null);
                }
            }
        } catch (InterruptedException e) {
            // ends the thread
        } finally {
            Renderer renderer = renderer();
            if (haveEglContext && renderer != null) {
                renderer.onSurfaceDestroyed();
            }
            synchronized (monitor) {
                haveEglContext = false;
                exited = true;
                monitor.notifyAll();
            }
        }
    }

    Renderer renderer() {
        GLTextureView view = (GLTextureView) viewRef.get();
        return view != null ? view.renderer : null;
    }

    public void requestRender() {
        synchronized (GLTextureView.threadManager) {
            requestRender = true;
            GLTextureView.threadManager.notifyAll();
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
