// Stand-in for PhotoMovie's GLTextureView.EGLContextFactory (the context is made by the EGL
// helper, I1.ResourceHelper, with the view's client version).
package gl;

public interface EGLContextFactory {
}
