// Stand-in for AppCompat's DropDownListView (androidx.appcompat.widget): compile-level only.
package widget;

import android.content.Context;
import android.widget.ListView;

public class HoverListView extends ListView {
    // pending hover-exit runnable
    public Runnable pendingHover;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
