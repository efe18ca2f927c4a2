// Stand-in for ChildHelper (androidx.recyclerview): the RecyclerView's children as the library
// callbacks read them. C = getChildAt, D = getChildCount, n = the hidden views (none here).
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

public final class ChildHelper {
    public final RecyclerView recyclerView;
    public final ArrayList n = new ArrayList();

    public ChildHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public View C(int index) {
        return recyclerView.getChildAt(index);
    }

    public int D() {
        return recyclerView.getChildCount();
    }
}
