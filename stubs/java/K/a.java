// Stand-in for ColorUtils (androidx.core.graphics, obfuscated): compile-level only.
package K;

public final class a {
    private a() {
    }

    // compositeColors
    public static int b(int foreground, int background) {
        return foreground;
    }
}
