// Stand-in for MaterialColors (com.google.android.material.color): resolves a theme colour
// attribute, 0 when the theme lacks it.
package theme;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        return 0;
    }
}
