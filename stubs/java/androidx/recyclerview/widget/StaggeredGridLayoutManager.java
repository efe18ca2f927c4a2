// Stand-in for StaggeredGridLayoutManager (androidx.recyclerview): only its gap check F0 is called,
// from a library-internal runnable; the stand-in has no gaps to fix.
package androidx.recyclerview.widget;

import s0.J_2;

public class StaggeredGridLayoutManager extends J_2 {
    public final boolean F0() {
        return false;
    }
}
