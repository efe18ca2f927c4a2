// Stand-in for the ads SDK (Google Mobile Ads) internals: the content prefetcher.
package prefetch;

import com.google.android.gms.internal.ads.v5_2;

public final class ContentFetcher {
    public boolean enabled;
    public final Object lock = new Object();
    public v5_2 fetchTask;

    public boolean isLoaded() {
        return false;
    }

    public boolean isValid() {
        return false;
    }
}
