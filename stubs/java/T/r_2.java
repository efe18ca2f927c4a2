// Stand-in for AccessibilityViewCommand (androidx.core.view.accessibility): a = perform.
package T;

import android.view.View;

public interface r_2 {
    boolean a(View view);
}
