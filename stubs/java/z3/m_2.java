// Stand-in for the ads SDK (Google Mobile Ads) internals: the HTTP URL pinger.
package z3;

public final class m_2 {
    public m_2(Object context) {
    }

    /** Pings the URL. */
    public void d(String url) {
    }
}
