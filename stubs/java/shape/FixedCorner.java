// Stand-in for AbsoluteCornerSize (com.google.android.material.shape): a fixed size.
package shape;

public class FixedCorner implements CornerShape {
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }
}
