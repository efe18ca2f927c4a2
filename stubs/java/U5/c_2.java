// Stand-in for RxJava 2's OpenHashSet (io.reactivex.internal.util): the disposables a
// CompositeDisposable holds.
package U5;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class c_2 {
    private final LinkedHashSet<M5.b_2> items = new LinkedHashSet<>();

    public boolean add(M5.b_2 item) {
        return items.add(item);
    }

    public boolean remove(M5.b_2 item) {
        return items.remove(item);
    }

    public List<M5.b_2> keys() {
        return new ArrayList<>(items);
    }
}
