// Stand-in for DefaultItemAnimator (androidx.recyclerview), with SimpleItemAnimator's
// supportsChangeAnimations. No animation runs in the RecyclerView stand-in.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import s0.a0_2;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    public boolean supportsChangeAnimations = true;
    // Pending removals (h) and additions (i).
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();

    public boolean g(a0_2 holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }

    public void l(a0_2 holder) {
    }
}
