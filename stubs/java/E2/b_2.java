// Stand-in for Guava's ImmutableMap.Builder (com.google.common.collect, obfuscated): compile-level
// only.
package E2;

public class b_2 {
    public b_2(int expectedSize, int unused) {
    }

    // put
    public b_2 n(Object key, Object value) {
        return this;
    }

    // buildOrThrow
    public Object a() {
        return S4.W_2.q;
    }
}
