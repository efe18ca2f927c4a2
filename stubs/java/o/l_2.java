// Stand-in for MenuBuilder (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

public class l_2 {
    // getRootMenu
    public l_2 k() {
        return this;
    }

    // close(closeAllMenus)
    public void c(boolean closeAllMenus) {
    }
}
