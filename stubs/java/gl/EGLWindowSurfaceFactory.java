// Stand-in for PhotoMovie's GLTextureView.EGLWindowSurfaceFactory (the window surface is made by
// the EGL helper, I1.ResourceHelper).
package gl;

public interface EGLWindowSurfaceFactory {
}
