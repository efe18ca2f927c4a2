// Stand-in for MenuItemHoverListener (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

import androidx.appcompat.view.menu.MenuItemImpl;

import o.l_2;

public interface y0_2 {
    // onItemHoverEnter
    void c(l_2 menu, MenuItemImpl item);

    // onItemHoverExit
    void n(l_2 menu, MenuItemImpl item);
}
