// Stand-in for ViewInfoStore (androidx.recyclerview): compile-level only, the nested type the code names.
package androidx.recyclerview.widget;

import s0.a0_2;

public class ViewInfoStore {

    // ProcessCallback: compile-level only; the
    // RecyclerView stand-in runs no item animations.
    public interface ProcessCallback {
        void animateAppearance(a0_2 holder, B5.c_2 preInfo, B5.c_2 postInfo);

        void animateDisappearance(a0_2 holder, B5.c_2 preInfo, B5.c_2 postInfo);
    }
}
