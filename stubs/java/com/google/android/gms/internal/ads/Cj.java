// Stand-in for the ads SDK (Google Mobile Ads) internals: the native ad view container (its view and asset maps).
package com.google.android.gms.internal.ads;

import android.view.View;
import java.util.Map;

public interface Cj extends f5_2 {
    View c();

    Map o();

    Map l();
}
