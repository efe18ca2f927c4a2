// Stand-in for ViewInfoStore (androidx.recyclerview): compile-level only, the nested type the code names.
package androidx.recyclerview.widget;


public class ViewInfoStore {

    // ProcessCallback: compile-level only; the
    // RecyclerView stand-in runs no item animations.
    public interface ProcessCallback {
        void animateAppearance(RecyclerView.ViewHolder holder, B5.c_2 preInfo, B5.c_2 postInfo);

        void animateDisappearance(RecyclerView.ViewHolder holder, B5.c_2 preInfo, B5.c_2 postInfo);
    }
}
