// Stand-in for Guava's RegularImmutableMap (com.google.common.collect, obfuscated): the empty map.
package S4;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class W_2 extends AbstractMap {
    public static final W_2 q = new W_2();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
