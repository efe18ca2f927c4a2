// Stand-in for InvalidationTracker.ObserverWrapper (androidx.room): compile-level only.
package room;

import java.util.Set;

public class ObserverWrapper {
    public void notifyByTableIds(Set tableIds) {
    }
}
