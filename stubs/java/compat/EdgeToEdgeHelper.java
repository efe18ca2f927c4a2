// Stand-in for the API 34 activity-transition call (androidx.core ActivityCompat style): the fade
// that overridePendingTransition gives on older versions, through overrideActivityTransition.
package compat;

import android.app.Activity;

public final class EdgeToEdgeHelper {
    public static void applyTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
