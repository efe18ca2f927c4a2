// Stand-in for MenuItemHoverListener (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

import o.l_2;
import o.n_2;

public interface y0_2 {
    // onItemHoverEnter
    void c(l_2 menu, n_2 item);

    // onItemHoverExit
    void n(l_2 menu, n_2 item);
}
