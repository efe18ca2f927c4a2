// Stand-in for MenuPopupHelper's dismiss listener (androidx.appcompat.view.menu, obfuscated):
// compile-level only.
package o;

import android.widget.PopupWindow;

import popup.MenuPopupHelper;

public class u_2 implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public u_2(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
    }
}
