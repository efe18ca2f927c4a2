/*
 * A TextureView that does its drawing on a separate GLThread. The EGL setters work only until
 * setRenderer, which fills in default factories and starts the thread. Each lifecycle and surface
 * callback locks the static threadManager, sets flags on the thread, calls notifyAll and waits
 * until the thread's flags show the change was handled or the thread has exited. Detaching stops
 * the thread, and the next attach starts a new one with the same render mode.
 */
package com.hw.photomovie.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.lang.ref.WeakReference;

import app.editor.EditCallback;
import app.ui.CallbackDispatcher;

import glsupport.DefaultWindowSurfaceFactory;
import glsupport.ThreadManager;

import app.export.ExportSettings;
import gl.EGLConfigChooser;
import gl.EGLContextFactory;
import gl.EGLWindowSurfaceFactory;
import gl.GLThread;
import gl.GLWrapper;
import gl.PaintFragment;
import gl.Renderer;

public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Every GLThread gets only this weak reference to the view, never the view itself.
     */
    public final WeakReference weakThis;
    /**
     * A single monitor shared by all instances and their threads. GLThread flags are read and
     * written while it is held.
     */
    public static final ThreadManager threadManager;
    
    public EGLConfigChooser eglConfigChooser; 
    public EGLWindowSurfaceFactory eglWindowSurfaceFactory; 
    public int eglContextClientVersion, debugFlags ;
    public EGLContextFactory eglContextFactory;
    public GLThread glThread;
    public Renderer renderer;
    /**
     * needsReattach is set by onDetachedFromWindow and read and cleared by onAttachedToWindow.
     */
    public boolean preserveEGLContextOnPause, needsReattach;

    static {
        threadManager = new ThreadManager();
    }    
    
    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.weakThis = new WeakReference<>(this);
        super.setSurfaceTextureListener(this);
    }

    /**
     * Once setRenderer has created the thread, this throws. glThread is never cleared after that,
     * even on detach, so the EGL setters stay blocked.
     */
    public final void checkRenderNotSet() {
        if (this.glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
    }

    /**
     * Requires setRenderer to have run first: with no thread, the first dereference throws
     * NullPointerException.
     */
    public final void onPause() {
        GLThread thread = this.glThread;
        synchronized (threadManager) {
        	thread.getId();
            thread.paused = true;
            threadManager.notifyAll();
            boolean interrupted = false;
            // Waits until the thread sets finished or exits.
            while (!thread.exited && !thread.finished) {
                try {
                    threadManager.wait();
                }
                catch (InterruptedException e) {
                    // Keeps waiting; an interrupt does not end the loop. The interrupt status is
                    // restored once the wait is over, so it cannot cut the next wait short.
                    interrupted = true;
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
            return;
        }
    }

    public final void onResume() {
        GLThread thread = this.glThread;
        synchronized (threadManager) {
        	thread.getId();
        	thread.paused = false;
            thread.requestRender = true;
            // Clearing ready lets the loop below wait until the thread clears finished or sets
            // ready again.
            thread.ready = false;
            threadManager.notifyAll();
            boolean interrupted = false;
            while (!thread.exited && thread.finished && !thread.ready) {
                try {
                    threadManager.wait();
                }
                catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
            return;
        }
    }

    /**
     * If the view is collected while its thread is still running, the thread is asked to exit and
     * this call waits for it.
     */
    @Override 
    public final void finalize() throws Throwable {
        try {
            if (this.glThread != null) {
            	glThread.requestExitAndWait();
            }
        }
        finally {
            super.finalize();
        }
    }

    public int getDebugFlags() {
        return this.debugFlags;
    }

    public boolean getPreserveEGLContextOnPause() {
        return this.preserveEGLContextOnPause;
    }

    /**
     * The mode is read under the lock because the GL thread may change it at the same time.
     */
    public int getRenderMode() {
        GLThread thread = this.glThread;
        synchronized (threadManager) {
        	return thread.renderMode;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach after setRenderer skips this block, because needsReattach starts false.
        // The block runs only after a detach, and only when a renderer is set.
        if (this.needsReattach && this.renderer != null) {
            // Recreate the GL thread, carrying over the previous render mode
            GLThread thread = this.glThread;
            int renderMode;
            if (thread != null) {
                synchronized (threadManager) {
                    renderMode = thread.renderMode;
                }
            } else {
                // Mode 1 is never passed to the new thread's setRenderMode, but any other mode is.
                // For example, an old mode of 0 leads to setRenderMode(0) before start.
                renderMode = 1;
            }
            this.glThread = new GLThread(this.weakThis);
            if (renderMode != 1) {
            	this.glThread.setRenderMode(renderMode);
            }
            this.glThread.start();
        }
        // The flag is cleared even when no thread was recreated.
        this.needsReattach = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        // glThread stays set after the thread stops, so onAttachedToWindow can still read its
        // render mode.
        if (this.glThread != null) {
            glThread.requestExitAndWait();
        }
        this.needsReattach = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, int width, final int height) {
        GLThread thread = this.glThread;
        synchronized (threadManager) {
        	thread.getId();
            thread.hasSurface = true;
            // Clearing surfaceCreated makes the loop below wait until the thread sets it again,
            // unless surfaceReleased is false or the thread has exited.
            thread.surfaceCreated = false;
            threadManager.notifyAll();
            boolean interrupted = false;
            while (thread.surfaceReleased && !thread.surfaceCreated && !thread.exited) {
                try {
                    threadManager.wait();
                }
                catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
        }
        // Sending the size from here gives the thread the first width and height, because
        // TextureView reports only later changes through the size callback.
        this.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        GLThread thread = this.glThread;
        synchronized (threadManager) {
        	thread.getId();
        	thread.hasSurface = false;
            threadManager.notifyAll();
            // Wait until the GL thread has let go of the surface
            boolean interrupted = false;
            // Returning before the thread has let go of the surface would let TextureView free a
            // surface the thread still draws to.
            while (!thread.surfaceReleased && !thread.exited) {
                try {
                    threadManager.wait();
                }
                catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
        }
        if (this.renderer != null)
        {
			// The renderer must be an EditCallback whose target is an ExportSettings, or these
			// casts throw ClassCastException. The export target is marked not ready and not dirty
			// because the surface is gone.
			EditCallback editCallback = (EditCallback)renderer;
			((ExportSettings) editCallback.target).ready = false;
			((ExportSettings) editCallback.target).dirty.set(false);        	
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, int width, int height) {
        GLThread thread = this.glThread;
        synchronized (threadManager) {
            thread.width = width;
            thread.height = height;
            thread.sizeChanged = true;
            thread.requestRender = true;
            thread.ready = false;
            // On the GL thread itself, waiting would block on a change that only this thread could
            // make, so the flags are set without waiting.
            if (Thread.currentThread() != thread) {
                threadManager.notifyAll();
                // Block until a frame has been drawn at the new size
                boolean interrupted = false;
                // Waits only while the thread can draw, that is, while it has an EGL context, an
                // EGL surface and readyToDraw() is true. The wait ends once a frame is ready or
                // the thread finishes or exits.
                while (!thread.exited && !thread.finished && !thread.ready && thread.haveEglContext && thread.haveEglSurface && thread.readyToDraw()) {
                    thread.getId();
                    try {
                        threadManager.wait();
                    }
                    catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }

    public void setDebugFlags(int debugFlags) {
        this.debugFlags = debugFlags;
    }

    public void setEGLConfigChooser(EGLConfigChooser configChooser) {
        this.checkRenderNotSet();
        this.eglConfigChooser = configChooser;
    }

    public void setEGLConfigChooser(boolean needDepth) {
        // needDepth is passed on to PaintFragment, which becomes the config chooser.
        this.setEGLConfigChooser(new PaintFragment(this, needDepth));
    }

    public void setEGLContextClientVersion(int version) {
        this.checkRenderNotSet();
        this.eglContextClientVersion = version;
    }

    public void setEGLContextFactory(EGLContextFactory contextFactory) {
        this.checkRenderNotSet();
        this.eglContextFactory = contextFactory;
    }

    public void setEGLWindowSurfaceFactory(EGLWindowSurfaceFactory surfaceFactory) {
        this.checkRenderNotSet();
        this.eglWindowSurfaceFactory = surfaceFactory;
    }

    /**
     * The wrapper is ignored.
     */
    public void setGLWrapper(GLWrapper glWrapper) {
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
        this.preserveEGLContextOnPause = preserve;
    }

    public void setRenderMode(int renderMode) {
    	// This does not take the lock, and it throws NullPointerException before setRenderer has
    	// run.
    	glThread.setRenderMode(renderMode);
    }

    public void setRenderer(Renderer renderer) {
        this.checkRenderNotSet();
        if (this.eglConfigChooser == null) {
            this.eglConfigChooser = new PaintFragment(this, true);
        }

        if (this.eglContextFactory == null) {
            // The view passes itself, so the factory can reach the view.
            this.eglContextFactory = new CallbackDispatcher(7, this);
        }

        if (this.eglWindowSurfaceFactory == null) {
            this.eglWindowSurfaceFactory = new DefaultWindowSurfaceFactory();
        }

        this.renderer = renderer;
        this.glThread = new GLThread(this.weakThis);
        this.glThread.start();
    }

	/**
	 * Other listeners are ignored. The constructor registers the view as its own listener through
	 * super, and the thread handshakes above rely on it.
	 */
	@Override
	@Deprecated
	public void setSurfaceTextureListener(final SurfaceTextureListener surfaceTextureListener) {
	}
}
