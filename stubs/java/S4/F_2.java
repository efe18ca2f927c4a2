// Stand-in for Guava's ImmutableList (com.google.common.collect, obfuscated): compile-level only.
package S4;

import java.util.AbstractList;

public abstract class F_2 extends AbstractList {
    // empty list iterator
    public static final D_2 b = new D_2();
}
