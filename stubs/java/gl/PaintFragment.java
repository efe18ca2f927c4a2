// Stand-in for PhotoMovie's GLTextureView.SimpleEGLConfigChooser (a ComponentSizeChooser), as
// the EGL helper reads it: a = the config spec, d/e/f = red/green/blue sizes (8), g = depth size
// (16 with depth, else 0); a(egl, display, config, attribute) reads one attribute of a config.
package gl;

import com.hw.photomovie.render.GLTextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class PaintFragment implements EGLConfigChooser {
    public final int[] a;
    public final int d = 8;
    public final int e = 8;
    public final int f = 8;
    public final int g;
    public final int[] value = new int[1];

    public PaintFragment(GLTextureView view, boolean withDepth) {
        g = withDepth ? 16 : 0;
        if (view.eglContextClientVersion == 2) {
            // EGL_RENDERABLE_TYPE = EGL_OPENGL_ES2_BIT
            a = new int[]{EGL10.EGL_RED_SIZE, d, EGL10.EGL_GREEN_SIZE, e, EGL10.EGL_BLUE_SIZE, f, EGL10.EGL_ALPHA_SIZE, 0,
                    EGL10.EGL_DEPTH_SIZE, g, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_NONE};
        } else {
            a = new int[]{EGL10.EGL_RED_SIZE, d, EGL10.EGL_GREEN_SIZE, e, EGL10.EGL_BLUE_SIZE, f, EGL10.EGL_ALPHA_SIZE, 0,
                    EGL10.EGL_DEPTH_SIZE, g, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE};
        }
    }

    public int a(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
