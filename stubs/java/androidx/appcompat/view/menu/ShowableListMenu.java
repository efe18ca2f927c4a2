// Stand-in for ShowableListMenu (androidx.appcompat.view.menu): compile-level only.
package androidx.appcompat.view.menu;

public interface ShowableListMenu {
    // isShowing
    boolean a();

    // show
    void d();
}
