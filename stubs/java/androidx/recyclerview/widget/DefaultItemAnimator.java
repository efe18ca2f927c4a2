// Stand-in for DefaultItemAnimator (androidx.recyclerview), with SimpleItemAnimator's
// supportsChangeAnimations. No animation runs in the RecyclerView stand-in.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    public boolean supportsChangeAnimations = true;
    // Pending removals (h) and additions (i).
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();

    public boolean g(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }

    public void l(RecyclerView.ViewHolder holder) {
    }
}
