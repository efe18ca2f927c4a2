// Stand-in for BottomSheetDialog.EdgeToEdgeCallback (com.google.android.material.bottomsheet,
// obfuscated): compile-level only.
package r4;

import android.view.View;
import android.view.Window;

public class d_2 {
    public d_2(View bottomSheet, viewcompat.Insets insets) {
    }

    // setWindow
    public void e(Window window) {
    }
}
