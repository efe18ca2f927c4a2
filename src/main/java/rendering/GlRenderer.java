/*
 * Feeds a MediaPlayer into a GL view. onSurfaceCreated makes an external OES texture, wraps it in
 * a SurfaceTexture and a Surface, and posts the Surface to handler for the player.
 * onFrameAvailable, which may arrive on another thread, only raises frameAvailable. onDrawFrame
 * consumes that flag under the same lock, latching the newest image and its transform, then draws
 * one textured quad. mvpMatrix, stMatrix, textureIds, handler, callback, program and vertexBuffer
 * must be set before rendering starts.
 */
package rendering;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.Surface;

import app.ui.TrimRangeListener;

import filters.ShaderProgram;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the trim screen's video: the MediaPlayer renders into a SurfaceTexture on an external OES
 * texture, and each frame is drawn to the GL view through program (or filter when set). The
 * surface is handed to the activity's player on the handler's thread once GL has made it.
 */
public final class GlRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public SurfaceTexture surfaceTexture;
    public boolean frameAvailable;
    public float[] mvpMatrix;
    public float[] stMatrix;
    public int[] textureIds;
    public boolean released;
    public Handler handler;
    public ShaderProgram program;
    public ShaderProgram filter;
    public boolean filterChanged;
    public Object callback;
    public FloatBuffer vertexBuffer;

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // textureIds needs at least one slot. The generated name is kept in textureIds[0], which
        // every draw binds.
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureIds[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
        final Surface surface = new Surface(surfaceTexture);
        // The Surface reaches the player on handler's thread rather than the GL thread. The checks
        // run at delivery time, so a renderer released or a player cleared in the meantime gets
        // nothing.
        handler.post(() -> {
            if (!released && ((TrimRangeListener) callback).activity.mediaPlayer != null) {
                ((TrimRangeListener) callback).activity.mediaPlayer.setSurface(surface);
            }
        });
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Locks on this, as onFrameAvailable does. The flag is cleared only in the same block that
        // latches the image, so a frame signalled during the update is not lost: its flag is
        // raised after this block and consumed on the next draw.
        synchronized (this) {
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
                frameAvailable = false;
            }
        }
        // A set filter replaces the base program. If the chosen program cannot be built, build
        // returns 0 and the frame is skipped without even clearing.
        ShaderProgram shader = filter != null ? filter : program;
        int id = shader.build();
        if (id == 0) {
            return;
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(id);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        int position = GLES20.glGetAttribLocation(id, "aPosition");
        int coord = GLES20.glGetAttribLocation(id, "aTextureCoord");
        // The buffer interleaves five floats per vertex (x, y, z, u, v), hence the 20-byte stride.
        // Starting at float 0, it feeds three floats to aPosition; starting at float 3, it feeds
        // two to aTextureCoord. The four vertices form the quad drawn as a triangle strip.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(id, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        // stMatrix is the SurfaceTexture's transform for the latched image, so texture coordinates
        // follow the video frame's crop and orientation.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(id, "uSTMatrix"), 1, false, stMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        filterChanged = false;
    }

    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
    }
}
