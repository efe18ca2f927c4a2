// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): AdServicesInfo (the ad services extension version).
package k0;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class a {
    public static final a a = new a();

    public int a() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
