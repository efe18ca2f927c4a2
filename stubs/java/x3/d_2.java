// Stand-in for the ads SDK (Google Mobile Ads) internals: the ad overlay activity delegate.
package x3;

import android.app.Activity;
import com.google.android.gms.internal.ads.te;

public final class d_2 {
    public Activity b;
    public te n;
}
