// Stand-in for the ads SDK (Google Mobile Ads): AdView, an empty banner view (see PreviewController).
package admob;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends ads.PreviewController {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
