// Stand-in for Google Play services internals: the outlined failure for an unexpected optional
// API entry in ClientSettings (none is ever given here).
package A;

import java.util.Iterator;

public final class c_2 {
    private c_2() {
    }

    public static RuntimeException d(Iterator<?> iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }
}
