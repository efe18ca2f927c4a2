// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: compile-level only.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // drag helper
    public androidx.customview.widget.ViewDragHelper a;
    // swipe direction
    public int d;

    // canSwipeDismissView
    public boolean v(View view) {
        return false;
    }
}
