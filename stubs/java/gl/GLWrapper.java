// Stand-in for PhotoMovie's GLTextureView.GLWrapper (the view ignores it).
package gl;

public interface GLWrapper {
}
