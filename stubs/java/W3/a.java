// Stand-in for the coroutine helpers the ads SDK's privacy-sandbox wrappers call: A =
// intercepted(continuation), d = asListenableFuture(deferred).
package W3;

public final class a {
    private a() {
    }

    public static c6.d_2 A(c6.d_2 continuation) {
        return continuation;
    }

    public static U4.a d(Object deferred) {
        return new U4.a() {
        };
    }
}
