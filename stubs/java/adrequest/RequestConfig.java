// Stand-in for the ads SDK (Google Mobile Ads) internals: the request configuration an
// AdRequest.Builder fills (test devices, network extras).
package adrequest;

import android.os.Bundle;
import java.util.HashSet;

public final class RequestConfig {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
