// Stand-in for AdapterHelper (androidx.recyclerview): compile-level only, the nested type the code names.
package androidx.recyclerview.widget;

public class AdapterHelper {

    // UpdateOp: compile-level only.
    // a the command (1 add, 2 remove, 4 update, 8 move), b the start position, d the item count.
    public static class UpdateOp {
        public int a;
        public int b;
        public int d;
    }
}
