// Stand-in for CascadingMenuPopup (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

public class f_2 extends t_2 {
    // submenu hover handler
    public Handler p_3;
    // showing menus (CascadingMenuInfo)
    public final ArrayList r = new ArrayList();

    public f_2(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
    }
}
