// Stand-in for ActionMenuPresenter (androidx.appcompat.widget; also reached as the
// toolbar's overflow presenter): compile-level only.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPresenter;

import o.l_2;

public class ActionMenuPresenter {
    // the presented menu
    public l_2 c;
    // presenter callback
    public MenuPresenter.Callback o;

    // isOverflowMenuShowing
    public boolean f() {
        return false;
    }

    public boolean showOverflowMenu() {
        return false;
    }
}
