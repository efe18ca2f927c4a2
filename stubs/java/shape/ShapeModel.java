// Stand-in for ShapeAppearanceModel (com.google.android.material.shape): compile-level only.
package shape;

public class ShapeModel {
}
