// Stand-in for CascadingMenuPopup's delayed submenu-hover runnable (androidx.appcompat.view.menu,
// obfuscated): compile-level only.
package A3;

import androidx.appcompat.view.menu.CascadingMenuPopup;

public class c_2 implements Runnable {
    public c_2(Object hoverListener, CascadingMenuPopup.CascadingMenuInfo next, o.n_2 item, o.l_2 menu) {
    }

    @Override
    public void run() {
    }
}
