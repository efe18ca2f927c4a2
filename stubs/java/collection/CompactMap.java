// Stand-in for androidx.collection.ArrayMap (SimpleArrayMap): a plain HashMap.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
