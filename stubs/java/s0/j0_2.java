// Stand-in for ViewInfoStore.ProcessCallback (androidx.recyclerview): compile-level only; the
// RecyclerView stand-in runs no item animations.
package s0;

public interface j0_2 {
    void animateAppearance(a0_2 holder, B5.c_2 preInfo, B5.c_2 postInfo);

    void animateDisappearance(a0_2 holder, B5.c_2 preInfo, B5.c_2 postInfo);
}
