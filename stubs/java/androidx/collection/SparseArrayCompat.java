// Stand-in for SparseArrayCompat (androidx.collection): c = get, d = put.
package androidx.collection;

import android.util.SparseArray;

public class SparseArrayCompat {
    public final SparseArray<Object> values = new SparseArray<>();

    public final Object c(int key) {
        return values.get(key);
    }

    public final void d(int key, Object value) {
        values.put(key, value);
    }
}
