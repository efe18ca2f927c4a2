// Stand-in for OnApplyWindowInsetsListener (androidx.core.view): compile-level only.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    Insets applyWindowInsets(View view, Insets insets);
}
