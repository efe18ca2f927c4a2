// Stand-in for DefaultItemAnimator (androidx.recyclerview), with SimpleItemAnimator's
// supportsChangeAnimations. No animation runs in the RecyclerView stand-in.
package s0;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class h extends RecyclerView.ItemAnimator {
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
