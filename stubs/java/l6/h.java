// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal): d = checkNotNullExpressionValue, the
// expression text first.
package l6;

public final class h {
    private h() {
    }

    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
