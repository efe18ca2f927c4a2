// Stand-in for MenuBuilder (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

import android.view.MenuItem;

public class l_2 {
    // getRootMenu
    public l_2 k() {
        return this;
    }

    // close(closeAllMenus)
    public void c(boolean closeAllMenus) {
    }

    // MenuBuilder.Callback: compile-level only.
    public interface Callback {
        // onMenuItemSelected
        boolean d(l_2 menu, MenuItem item);

        // onMenuModeChange
        void f(l_2 menu);
    }
}
