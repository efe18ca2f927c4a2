// Stand-in for RxJava 2's OpenHashSet (io.reactivex.internal.util): the disposables a
// CompositeDisposable holds.
package io.reactivex.internal.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import io.reactivex.disposables.Disposable;

public final class OpenHashSet {
    private final LinkedHashSet<Disposable> items = new LinkedHashSet<>();

    public boolean add(Disposable item) {
        return items.add(item);
    }

    public boolean remove(Disposable item) {
        return items.remove(item);
    }

    /**
     * An insertion-order copy; RxJava returns its backing array instead.
     */
    public List<Disposable> keys() {
        return new ArrayList<>(items);
    }
}
