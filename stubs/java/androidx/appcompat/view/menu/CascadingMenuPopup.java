// Stand-in for CascadingMenuPopup (androidx.appcompat.view.menu): compile-level only.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import o.l_2;

public class CascadingMenuPopup extends MenuPopup {
    // submenu hover handler
    public Handler p_3;
    // showing menus (CascadingMenuInfo)
    public final ArrayList r = new ArrayList();

    public CascadingMenuPopup(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
    }

    // CascadingMenuInfo: compile-level only.
    public static class CascadingMenuInfo {
        // the menu shown at this level
        public l_2 b;
    }
}
