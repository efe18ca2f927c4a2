// Stand-in for the ads SDK (Google Mobile Ads) internals: a logger.
package y3;

public final class z_2 {
    private z_2() {
    }

    public static void l() {
    }
}
