// Stand-in for BottomSheetDialog (com.google.android.material.bottomsheet): compile-level only.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class BottomSheetDialog extends Dialog {
    // edge-to-edge callback
    public EdgeToEdgeCallback w;
    public BottomSheetBehavior p;
    // the sheet view
    public View s;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    // EdgeToEdgeCallback: compile-level only.
    public static class EdgeToEdgeCallback {
        public EdgeToEdgeCallback(View bottomSheet, viewcompat.Insets insets) {
        }

        // setWindow
        public void e(Window window) {
        }
    }
}
