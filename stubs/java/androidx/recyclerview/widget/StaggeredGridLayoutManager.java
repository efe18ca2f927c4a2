// Stand-in for StaggeredGridLayoutManager (androidx.recyclerview): only its gap check F0 is called,
// from a library-internal runnable; the stand-in has no gaps to fix.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public final boolean F0() {
        return false;
    }
}
