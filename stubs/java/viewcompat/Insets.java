// Stand-in for WindowInsetsCompat (androidx.core.view): compile-level only, holding the system
// window insets.
package viewcompat;

public class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    // replaceSystemWindowInsets
    public Insets replace(int left, int top, int right, int bottom) {
        return new Insets(left, top, right, bottom);
    }
}
