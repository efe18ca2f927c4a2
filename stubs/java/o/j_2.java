// Stand-in for MenuBuilder.Callback (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

import android.view.MenuItem;

public interface j_2 {
    // onMenuItemSelected
    boolean d(l_2 menu, MenuItem item);

    // onMenuModeChange
    void f(l_2 menu);
}
