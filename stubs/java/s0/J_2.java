// Stand-in for RecyclerView.LayoutManager (androidx.recyclerview): says how the RecyclerView
// stand-in places its items (orientation, span count); the RecyclerView measures and lays them
// out. Obfuscated names: n/o width/height, I/J/K/H paddings left/right/top/bottom, u getChildAt,
// static A/E/D/y decorated left/top/right/bottom, a0/c0/d0/e0 the item-range notifications.
package s0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class J_2 {
    public RecyclerView recyclerView;
    public int n;
    public int o;

    public int orientation() {
        return RecyclerView.VERTICAL;
    }

    public int spanCount() {
        return 1;
    }

    public boolean canScrollHorizontally() {
        return orientation() == RecyclerView.HORIZONTAL;
    }

    public boolean canScrollVertically() {
        return orientation() == RecyclerView.VERTICAL;
    }

    public final int I() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public final int J() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public final int K() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }

    public final int H() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    public final View u(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public static int A(View view) {
        return view.getLeft();
    }

    public static int E(View view) {
        return view.getTop();
    }

    public static int D(View view) {
        return view.getRight();
    }

    public static int y(View view) {
        return view.getBottom();
    }

    public void a0(int positionStart, int itemCount) {
    }

    public void c0(int from, int to) {
    }

    public void d0(int positionStart, int itemCount) {
    }

    public void e0(int positionStart, int itemCount) {
    }

    // Index of the first item view whose far edge is inside the visible area, or -1.
    public final int firstVisiblePosition() {
        if (recyclerView == null) return -1;
        boolean horizontal = orientation() == RecyclerView.HORIZONTAL;
        int start = horizontal ? recyclerView.getScrollX() : recyclerView.getScrollY();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if ((horizontal ? child.getRight() : child.getBottom()) > start) {
                return i;
            }
        }
        return -1;
    }

    public final View findViewByPosition(int position) {
        if (recyclerView == null || position < 0 || position >= recyclerView.getChildCount()) return null;
        return recyclerView.getChildAt(position);
    }
}
