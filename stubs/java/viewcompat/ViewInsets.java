// Stand-in for ViewCompat's window-insets calls (androidx.core.view): compile-level only.
package viewcompat;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    // getRootWindowInsets
    public static Insets getRootInsets(View view) {
        return null;
    }

    // onApplyWindowInsets
    public static Insets dispatchInsets(View view, Insets insets) {
        return insets;
    }
}
