// Stand-in for kotlin.collections.builders.SetBuilder: a set backed by a LinkedHashSet.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stays mutable, unlike Kotlin's SetBuilder after build().
 */
public class SetBuilder extends AbstractSet {
    public final LinkedHashSet backing = new LinkedHashSet();

    @Override
    public boolean add(Object element) {
        return backing.add(element);
    }

    @Override
    public Iterator iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
