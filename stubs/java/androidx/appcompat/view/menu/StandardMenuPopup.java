// Stand-in for StandardMenuPopup (androidx.appcompat.view.menu): compile-level only.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

import o.l_2;
import o.t_2;

public class StandardMenuPopup extends t_2 {
    public StandardMenuPopup(int popupStyleAttr, Context context, View anchor, l_2 menu, boolean overflowOnly) {
    }
}
