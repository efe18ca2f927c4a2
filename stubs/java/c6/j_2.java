// Stand-in for Kotlin's EmptyCoroutineContext as kotlinx.coroutines' internals name it: a = the
// instance (compile-level).
package c6;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
