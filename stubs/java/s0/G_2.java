// Stand-in for RecyclerView.ItemAnimator (androidx.recyclerview). The RecyclerView stand-in adds
// and re-binds item views without animation. f = isRunning.
package s0;

public class G_2 {
    // isRunning
    public boolean f() {
        return false;
    }
}
