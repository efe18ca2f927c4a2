// Stand-in for SubMenuBuilder (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

public class D_2 extends l_2 {
    // parent menu
    public l_2 J;
    // the item that opens this submenu
    public n_2 K;
}
