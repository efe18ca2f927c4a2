// Stand-in for kotlin.text.StringsKt.contains(CharSequence, CharSequence).
package strings;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
