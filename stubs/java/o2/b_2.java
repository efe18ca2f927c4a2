// Stand-in for Glide's ApplicationVersionSignature (com.bumptech.glide.signature): the keys per
// package name.
package o2;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private b_2() {
    }
}
