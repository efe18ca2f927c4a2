// Stand-in for ViewUtils.Api29Impl (androidx.appcompat.widget): compile-level only.
package widgetutil;

import android.graphics.Rect;
import android.view.View;

public final class FitWindowsApi29 {
    private FitWindowsApi29() {
    }

    /**
     * Empty: leaves both rects unchanged, where ViewUtils fills them in.
     */
    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
    }
}
