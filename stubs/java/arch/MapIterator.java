// Stand-in for SafeIterableMap's iterator (androidx.arch.core.internal): compile-level only (empty).
package arch;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MapIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
