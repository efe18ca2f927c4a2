// Stand-in for the ads SDK (Google Mobile Ads) internals: the signal cache.
package app.media.task;

import android.util.Pair;
import com.google.android.gms.internal.ads.Ok;
import java.util.ArrayList;

public final class SignalCache {
    public int maxSize;
    public final ArrayList<Pair<String, String>> evicted = new ArrayList<>();

    public void put(String requestId, String signals, Ok listener) {
    }
}
