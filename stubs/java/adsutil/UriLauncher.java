// Stand-in for the ads SDK (Google Mobile Ads) internals: opens a link from the ad debug menu.
package adsutil;

import android.content.Context;
import android.net.Uri;

public final class UriLauncher {
    public static void open(Context context, Uri uri) {
    }
}
