// Stand-in for Shapeable (com.google.android.material.shape): compile-level only.
package shape;

public interface ShapeModelHolder {
    void setShapeAppearanceModel(ShapeModel model);
}
