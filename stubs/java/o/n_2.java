// Stand-in for MenuItemImpl (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

public class n_2 {
}
