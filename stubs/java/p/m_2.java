// Stand-in for ActionMenuView.OnMenuItemClickListener (androidx.appcompat.widget, obfuscated):
// compile-level only.
package p;

public interface m_2 {
}
