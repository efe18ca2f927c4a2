// Stand-in for the ads SDK (Google Mobile Ads) internals: the network security policy helper.
package y2;

import android.security.NetworkSecurityPolicy;

public final class r_2 {
    private r_2() {
    }

    public static void r(NetworkSecurityPolicy policy) {
    }
}
