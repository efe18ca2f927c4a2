// Stand-in for RxJava 2's ObjectHelper (io.reactivex.internal.functions): a = requireNonNull,
// message first.
package io.reactivex.internal.functions;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static void a(String message, Object object) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
