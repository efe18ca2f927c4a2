// Stand-in for ItemTouchHelper.Callback (androidx.recyclerview): compile-level only; nothing in the
// app attaches an ItemTouchHelper.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import s0.a0_2;

public abstract class TouchHelperCallback {
    public int cachedMaxScrollSpeed = -1;

    public void clearView(a0_2 holder) {
    }

    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
        int direction = Integer.signum(viewSizeOutOfBounds);
        return direction == 0 ? 0 : direction * Math.max(1, Math.min(Math.abs(viewSizeOutOfBounds), viewSize) / 4);
    }
}
