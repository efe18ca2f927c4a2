// Stand-in for SubMenuBuilder (androidx.appcompat.view.menu): compile-level only.
package androidx.appcompat.view.menu;

import o.l_2;

public class SubMenuBuilder extends l_2 {
    // parent menu
    public l_2 J;
    // the item that opens this submenu
    public MenuItemImpl K;
}
