// Stand-in for GridLayoutManager (androidx.recyclerview): a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL);
        this.spanCount = spanCount;
    }

    @Override
    public int spanCount() {
        return spanCount;
    }
}
