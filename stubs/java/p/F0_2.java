// Stand-in for ResourceManagerInternal (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class F0_2 {
    // getDrawable
    public Drawable f(Context context, int resId) {
        return null;
    }
}
