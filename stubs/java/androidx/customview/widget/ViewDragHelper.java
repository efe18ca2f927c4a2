// Stand-in for ViewDragHelper (androidx.customview.widget): compile-level only; no drag is ever
// settling here, so f (continueSettling) reports false.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean f() {
        return false;
    }
}
