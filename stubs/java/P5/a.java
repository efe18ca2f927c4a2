// Stand-in for RxJava 2's ObjectHelper (io.reactivex.internal.functions): a = requireNonNull,
// message first.
package P5;

public final class a {
    private a() {
    }

    public static void a(String message, Object object) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
