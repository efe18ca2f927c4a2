// Stand-in for MenuPresenter (androidx.appcompat.view.menu), only its Callback: compile-level only.
package androidx.appcompat.view.menu;

import o.l_2;

public interface MenuPresenter {
    // Callback
    interface Callback {
        // onCloseMenu
        void c(l_2 menu, boolean allMenusAreClosing);

        // onOpenSubMenu
        boolean n(l_2 subMenu);
    }
}
