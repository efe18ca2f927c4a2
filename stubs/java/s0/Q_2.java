// Stand-in for RecyclerView.Recycler (androidx.recyclerview): c = the cached holders (this stand-in
// keeps one holder per item and caches none), f = recycleCachedViewAt, k = unscrapView.
package s0;

import java.util.ArrayList;

public final class Q_2 {
    public final ArrayList c = new ArrayList();

    public final void f(int index) {
        c.remove(index);
    }

    public final void k(a0_2 holder) {
        c.remove(holder);
    }
}
