// Stand-in for ThemeUtils (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

import android.content.Context;
import android.content.res.ColorStateList;

public class K0_2 {
    // DISABLED, FOCUSED, ACTIVATED/PRESSED, EMPTY, CHECKED, default state sets
    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_pressed};
    public static final int[] d = {android.R.attr.state_focused};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f = new int[0];

    // getDisabledThemeAttrColor
    public static int b(Context context, int attr) {
        return 0;
    }

    // getThemeAttrColor
    public static int c(Context context, int attr) {
        return 0;
    }

    // getThemeAttrColorStateList
    public static ColorStateList d(Context context, int attr) {
        return null;
    }
}
