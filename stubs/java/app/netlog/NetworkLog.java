// Stand-in for the ads SDK (Google Mobile Ads) internals: the network log.
package app.netlog;

public final class NetworkLog {
    public static final Object instance = new Object();

    private NetworkLog() {
    }
}
