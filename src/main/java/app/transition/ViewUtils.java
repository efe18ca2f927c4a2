package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import settings.AppSettings;

/**
 * Helper for View features whose implementation depends on the platform version.
 */
public abstract class ViewUtils {
    public static AppSettings impl;

    public static final ViewProperty TRANSITION_ALPHA;

    static {
        // The implementation is chosen once at class load: API 29 and up, 23 to 28, 22, and the
        // base AppSettings below that. Checks run from the highest level so each device gets the
        // newest match.
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            impl = new ViewUtilsApi29(2);
        } else if (sdk >= 23) {
            impl = new ViewUtilsApi23(2);
        } else if (sdk >= 22) {
            impl = new ViewUtilsApi22(2);
        } else {
            impl = new AppSettings(2);
        }
        // The property name string is used as it stands.
        TRANSITION_ALPHA = new ViewProperty(5, Float.class, "translationAlpha");
        new ViewProperty(6, Rect.class, "clipBounds");
    }

    /**
     * Sets the edges of the given <code>view</code> through the platform implementation.
     *
     * @param view   The View to change
     * @param left   the left side of the given View
     * @param top    the top of the given View
     * @param right  the right side of the given View
     * @param bottom the bottom of the given View
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right,
                                             int bottom) {
        // Delegates to the implementation chosen for this platform version.
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * Sets the transition visibility of the given View through the platform implementation.
     *
     * @param view       The View to change.
     * @param visibility The visibility to set.
     */
    public static void setTransitionVisibility(View view, int visibility) {
        // Delegates to the implementation chosen for this platform version.
        impl.setTransitionVisibility(view, visibility);
    }

}
