// Stand-in for Google Play services internals: Wrappers.packageManager (a PackageManager wrapper).
package W3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        // Makes a new wrapper on every call, unlike Play services, which caches one.
        return new b_2(context);
    }

    /** getPackageInfo(packageName, flags) */
    public PackageInfo e(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
