// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual, as used on strings.
package strings;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean textEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
