// Stand-in for AppCompatDrawableManager (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class r_2 {
    // default tint mode
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    // getPorterDuffColorFilter
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
