// Stand-in for the ads SDK (Google Mobile Ads) internals: reports a load failure to its listener.
package adloader;

public final class DirectFailureNotifier {
    public AdLoadCallback callback;
}
