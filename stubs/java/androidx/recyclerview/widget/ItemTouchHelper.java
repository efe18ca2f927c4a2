// Stand-in for ItemTouchHelper (androidx.recyclerview): compile-level only (its fields as the
// library runnables in the tree read them); nothing in the app attaches one.
package androidx.recyclerview.widget;

import android.graphics.Rect;

import java.util.ArrayList;


public class ItemTouchHelper {
    public RecyclerView recyclerView;
    public Callback callback;
    public RecyclerView.ViewHolder selected;
    public final ArrayList recoverAnimations = new ArrayList();
    public long dragScrollStartTimeInMs = Long.MIN_VALUE;
    public Rect tmpRect;
    public float selectedStartX;
    public float selectedStartY;
    public float dx;
    public float dy;
    public Runnable scrollRunnable;

    public void moveIfNecessary(RecyclerView.ViewHolder holder) {
    }

    // Callback: compile-level only; nothing in the
    // app attaches an ItemTouchHelper.
    public static abstract class Callback {
        public int cachedMaxScrollSpeed = -1;

        public void clearView(RecyclerView.ViewHolder holder) {
        }

        public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
            int direction = Integer.signum(viewSizeOutOfBounds);
            return direction == 0 ? 0 : direction * Math.max(1, Math.min(Math.abs(viewSizeOutOfBounds), viewSize) / 4);
        }
    }

    // RecoverAnimation: compile-level only.
    // e the holder, k ended, l override-ended.
    public static class RecoverAnimation {
        public RecyclerView.ViewHolder e;
        public boolean k;
        public boolean l;
    }
}
