// Stand-in for MenuPopup (androidx.appcompat.view.menu): compile-level only.
package androidx.appcompat.view.menu;

import android.graphics.Rect;
import android.view.View;

import o.l_2;
import o.u_2;

import popup.MenuPresenterCallback;

/**
 * Each setter below drops its argument; the library's popups store these values.
 */
public abstract class MenuPopup implements ShowableListMenu {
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
