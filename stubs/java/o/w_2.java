// Stand-in for MenuPresenter.Callback (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

public interface w_2 {
    // onCloseMenu
    void c(l_2 menu, boolean allMenusAreClosing);

    // onOpenSubMenu
    boolean n(l_2 subMenu);
}
