// Stand-in for ActionMenuPresenter (androidx.appcompat.widget, obfuscated; also reached as the
// toolbar's overflow presenter): compile-level only.
package p;

import o.l_2;
import o.w_2;

public class j_2 {
    // the presented menu
    public l_2 c;
    // presenter callback
    public w_2 o;

    // isOverflowMenuShowing
    public boolean f() {
        return false;
    }

    public boolean showOverflowMenu() {
        return false;
    }
}
