// Stand-in for AdapterHelper.UpdateOp (androidx.recyclerview): compile-level only.
// a the command (1 add, 2 remove, 4 update, 8 move), b the start position, d the item count.
package s0;

public class a {
    public int a;
    public int b;
    public int d;
}
