// Stand-in for androidx.appcompat.widget.Toolbar: compile-level only (no app screen uses a toolbar).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public ActionMenuView mMenuView;
    // menu host helper
    public final MenuHost Q = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stand-in for MenuHostHelper: holds the menu providers.
    public static final class MenuHost {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }
}
