// Stand-in for LinearLayoutManager (androidx.recyclerview): items in one row or column.
// O0 = findFirstVisibleItemPosition, q = findViewByPosition.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public int orientation() {
        return orientation;
    }

    public final int O0() {
        return firstVisiblePosition();
    }

    public final View q(int position) {
        return findViewByPosition(position);
    }
}
