// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: compile-level only.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    // sheet callbacks
    public final ArrayList W = new ArrayList();
    public androidx.customview.widget.ViewDragHelper viewDragHelper;
    // state
    public int L;

    // setStateInternal
    public void I(int state) {
    }
}
