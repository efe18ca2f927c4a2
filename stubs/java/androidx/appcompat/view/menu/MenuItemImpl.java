// Stand-in for MenuItemImpl (androidx.appcompat.view.menu): compile-level only.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
}
