// Stand-in for Google Play services internals: ObjectWrapper.unwrap.
package X3;

import dynamic.Wrapped;

public final class b_2 {
    private b_2() {
    }

    public static Object n2(Wrapped wrapper) {
        return null;
    }
}
