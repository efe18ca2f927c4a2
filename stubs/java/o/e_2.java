// Stand-in for CascadingMenuPopup.CascadingMenuInfo (androidx.appcompat.view.menu, obfuscated):
// compile-level only.
package o;

public class e_2 {
    // the menu shown at this level
    public l_2 b;
}
