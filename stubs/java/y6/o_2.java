// Stand-in for kotlinx.coroutines' MainDispatcherLoader: a = the main dispatcher (compile-level).
package y6;

public final class o_2 {
    public static final A6.l_2 a = new A6.l_2();

    private o_2() {
    }
}
