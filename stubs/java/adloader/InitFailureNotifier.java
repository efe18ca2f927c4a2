// Stand-in for the ads SDK (Google Mobile Ads) internals: reports an initialization failure.
package adloader;

import com.google.android.gms.internal.ads.x9;

public final class InitFailureNotifier {
    public x9 initCallback;
}
