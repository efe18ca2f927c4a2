// Stand-in for RecyclerView.Adapter (androidx.recyclerview), under its obfuscated names:
// a getItemCount, b getItemId, c getItemViewType, f onBindViewHolder, g onCreateViewHolder,
// d notifyDataSetChanged, e notifyItemChanged. The notify calls make the attached RecyclerView
// re-create or re-bind its item views.
package s0;

import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public abstract class C_2 {
    public final ArrayList<RecyclerView> attached = new ArrayList<>();

    public abstract int a();

    public long b(int position) {
        return -1L;
    }

    public int c(int position) {
        return 0;
    }

    public abstract void f(a0_2 holder, int position);

    public abstract a0_2 g(ViewGroup parent, int viewType);

    public final void d() {
        for (RecyclerView recyclerView : attached) recyclerView.dataSetChanged();
    }

    public final void notifyDataSetChanged() {
        d();
    }

    public final void e(int position) {
        for (RecyclerView recyclerView : attached) recyclerView.itemChanged(position);
    }

    public final void notifyItemChanged(int position) {
        e(position);
    }

    // The second per-item notify the cover lists send after e; it re-binds the item as well.
    public final void h(int position) {
        e(position);
    }
}
