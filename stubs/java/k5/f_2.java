// Stand-in for Toolbar's menu-item click forwarder (androidx.appcompat.widget, obfuscated):
// compile-level only.
package k5;

import androidx.appcompat.widget.ActionMenuView;

public class f_2 implements ActionMenuView.OnMenuItemClickListener {
    // the toolbar
    public Object b;
}
