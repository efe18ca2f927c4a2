// Stand-in for the ads SDK (Google Mobile Ads) internals: reports a load failure to its owner's listener.
package adloader;

public final class FailureNotifier {
    public DirectFailureNotifier owner;
}
