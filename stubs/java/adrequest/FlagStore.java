// Stand-in for the ads SDK (Google Mobile Ads) internals: the flag values; each flag reads its
// default.
package adrequest;

import com.google.android.gms.internal.ads.c7_2;

public final class FlagStore {
    public boolean j;

    public Object read(c7_2 flag) {
        return flag.defaultValue;
    }
}
