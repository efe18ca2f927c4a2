/*
 * Hosts OpenGL ES rendering. The constructor rejects devices below OpenGL ES 2.0. The shader
 * filter is stored on the public renderer field, which must be set before getFilter or setFilter
 * is called, or they throw NullPointerException.
 */
package com.solderio.video.maker.timmer;

import filters.ShaderProgram;

import rendering.GlRenderer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GlVideoView extends GLSurfaceView {
    public GlRenderer renderer;

    public GlVideoView(Context context, AttributeSet attrs){
        super(context, attrs);
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // The upper 16 bits of reqGlEsVersion hold the major version, so 0x20000 means 2.0; a
        // device reporting 0x10001 fails here.
        if(info.reqGlEsVersion < 0x20000){
            throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
        }
    }

    public String getVersion(){
        return "1.1.0";
    }

    public ShaderProgram getFilter() {
        return renderer.filter;
    }

    /**
     * Calls GLES20 directly, and GL calls need a current context, so this must run on the GL
     * thread.
     */
    public void setFilter(ShaderProgram filter) {
        GlRenderer glRenderer = renderer;
        ShaderProgram previous = glRenderer.filter;
        glRenderer.filter = filter;
        // release the program of the replaced filter
        if (previous != null) {
            GLES20.glDeleteProgram(previous.programId);
            // Zeroing the id leaves the old filter without a reference to the deleted program.
            previous.programId = 0;
        }
        // Flags the swap on the renderer.
        glRenderer.filterChanged = true;
    }
}
