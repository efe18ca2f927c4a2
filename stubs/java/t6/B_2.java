// Stand-in for kotlinx.coroutines' Dispatchers: a = Default (compile-level).
package t6;

public final class B_2 {
    public static final A6.d_2 a = new A6.d_2();

    private B_2() {
    }
}
