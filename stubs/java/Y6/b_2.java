// Stand-in for AppCompatResources (androidx.appcompat.content.res, obfuscated): compile-level only.
package Y6;

import android.content.Context;
import android.content.res.ColorStateList;

public final class b_2 {
    private b_2() {
    }

    // getColorStateList
    public static ColorStateList m(Context context, int resId) {
        return null;
    }
}
