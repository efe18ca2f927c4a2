// Stand-in for StandardMenuPopup (androidx.appcompat.view.menu, obfuscated): compile-level only.
package o;

import android.content.Context;
import android.view.View;

public class C_2 extends t_2 {
    public C_2(int popupStyleAttr, Context context, View anchor, l_2 menu, boolean overflowOnly) {
    }
}
