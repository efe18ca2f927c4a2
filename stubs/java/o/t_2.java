// Stand-in for MenuPopup (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;

import popup.MenuPresenterCallback;

public abstract class t_2 implements ShowableListMenu {
    // epicenter bounds
    public Rect a;

    // addMenu
    public void l(l_2 menu) {
    }

    // setOnDismissListener
    public void r(u_2 listener) {
    }

    // setAnchorView
    public void n(View anchor) {
    }

    // setCallback
    public void g(MenuPresenterCallback callback) {
    }

    // setOverlapAnchor
    public void o(boolean overlapAnchor) {
    }

    // setGravity
    public void p(int gravity) {
    }

    // setForceShowIcon
    public void s(boolean forceShowIcon) {
    }

    // setHorizontalOffset
    public void q(int offset) {
    }

    // setVerticalOffset
    public void t(int offset) {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void d() {
    }
}
