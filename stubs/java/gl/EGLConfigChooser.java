// Stand-in for PhotoMovie's GLTextureView.EGLConfigChooser (the chooser's work is done by the
// EGL helper, I1.ResourceHelper, from gl.PaintFragment's fields).
package gl;

public interface EGLConfigChooser {
}
