// Stand-in for RecyclerView.OnScrollListener (androidx.recyclerview): a = onScrollStateChanged,
// b = onScrolled.
package s0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class N {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
