// Stand-in for AppCompatDrawableManager (androidx.appcompat.widget): compile-level only.
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class AppCompatDrawableManager {
    // default tint mode
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    // getPorterDuffColorFilter
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
