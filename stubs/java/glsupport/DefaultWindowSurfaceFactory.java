// Stand-in for PhotoMovie's GLTextureView.DefaultWindowSurfaceFactory (the surface is made by the
// EGL helper, I1.ResourceHelper).
package glsupport;

import gl.EGLWindowSurfaceFactory;

public class DefaultWindowSurfaceFactory implements EGLWindowSurfaceFactory {
}
