// Stand-in for ItemTouchHelper.RecoverAnimation (androidx.recyclerview): compile-level only.
// e the holder, k ended, l override-ended.
package s0;

public class p_2 {
    public a0_2 e;
    public boolean k;
    public boolean l;
}
