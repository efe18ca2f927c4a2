// Stand-in for ContextCompat.getColor (androidx.core).
package ui;

import android.content.Context;

public final class ColorResolver {
    /**
     * Needs API 23, unlike ContextCompat.getColor.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
