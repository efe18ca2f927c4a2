// Stand-in for ShowableListMenu (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

public interface B_2 {
    // isShowing
    boolean a();

    // show
    void d();
}
