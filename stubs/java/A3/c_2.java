// Stand-in for CascadingMenuPopup's delayed submenu-hover runnable (androidx.appcompat.view.menu,
// obfuscated): compile-level only.
package A3;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuItemImpl;

public class c_2 implements Runnable {
    public c_2(Object hoverListener, CascadingMenuPopup.CascadingMenuInfo next, MenuItemImpl item, o.l_2 menu) {
    }

    @Override
    public void run() {
    }
}
