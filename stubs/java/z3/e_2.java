// Stand-in for the ads SDK (Google Mobile Ads) internals: the adaptive banner size helper.
package z3;

import admob.AdSize;
import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static AdSize e(Context context, int width, int orientation) {
        return AdSize.forWidth(context, width);
    }
}
