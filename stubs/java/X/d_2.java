// Stand-in for ViewDragHelper (androidx.customview): compile-level only; no drag is ever settling
// here, so f (continueSettling) reports false.
package X;

public class d_2 {
    public boolean f() {
        return false;
    }
}
