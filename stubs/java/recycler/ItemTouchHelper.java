// Stand-in for ItemTouchHelper (androidx.recyclerview): compile-level only (its fields as the
// library runnables in the tree read them); nothing in the app attaches one.
package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import s0.a0_2;

public class ItemTouchHelper {
    public RecyclerView recyclerView;
    public TouchHelperCallback callback;
    public a0_2 selected;
    public final ArrayList recoverAnimations = new ArrayList();
    public long dragScrollStartTimeInMs = Long.MIN_VALUE;
    public Rect tmpRect;
    public float selectedStartX;
    public float selectedStartY;
    public float dx;
    public float dy;
    public Runnable scrollRunnable;

    public void moveIfNecessary(a0_2 holder) {
    }
}
