// Stand-in for FastScroller (androidx.recyclerview): compile-level only (its fields as the library
// listeners in the tree read them); the RecyclerView stand-in draws no fast scroller.
// s the RecyclerView, q/r its width/height, a the minimum range, t/u needs vertical/horizontal
// bar, v the state, l/k vertical thumb centre/height, o/n horizontal thumb centre/width.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public class FastScroller {
    public RecyclerView s;
    public int a;
    public int q;
    public int r;
    public boolean t;
    public boolean u;
    public int v;
    public int k;
    public int l;
    public int n;
    public int o;
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public void j(int state) {
        v = state;
    }
}
