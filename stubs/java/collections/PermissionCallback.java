// Stand-in for kotlin.collections.EmptySet: the shared empty set.
package collections;

import java.util.Collections;
import java.util.Set;

public final class PermissionCallback {
    public static final Set EMPTY = Collections.emptySet();

    private PermissionCallback() {
    }
}
