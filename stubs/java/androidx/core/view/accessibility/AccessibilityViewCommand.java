// Stand-in for AccessibilityViewCommand (androidx.core.view.accessibility): a = perform.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean a(View view);
}
