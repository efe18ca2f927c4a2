// Stand-in for ColorUtils (androidx.core.graphics, obfuscated members): compile-level only.
package androidx.core.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    // compositeColors
    public static int b(int foreground, int background) {
        return foreground;
    }
}
