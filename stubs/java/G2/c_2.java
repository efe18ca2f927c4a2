// Stand-in for the ads SDK (Google Mobile Ads) internals: the client signal recorder.
package G2;

import com.google.android.gms.internal.ads.Qk;

public final class c_2 {
    private c_2() {
    }

    public static void S(Qk signals, String key, long value) {
    }
}
