// Stand-in for CornerSize (com.google.android.material.shape): compile-level only.
package shape;

public interface CornerShape {
}
