// Stand-in for androidx.appcompat.widget.ActionMenuView: compile-level only.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter mPresenter;
    // menu builder callback
    public o.l_2.Callback E;
    // menu item click listener
    public OnMenuItemClickListener J;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // OnMenuItemClickListener: compile-level only.
    public interface OnMenuItemClickListener {
    }
}
