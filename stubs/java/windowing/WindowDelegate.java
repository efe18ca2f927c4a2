// Stand-in for AppCompatDelegateImpl (androidx.appcompat.app), the fields its status-guard insets
// pass reads: compile-level only.
package windowing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate {
    public Context context;
    // action mode bar
    public View barView;
    public ViewGroup decorGroup;
    public View statusGuard;
    public boolean overlayMode;
    public Rect tempRect1;
    public Rect tempRect2;
}
