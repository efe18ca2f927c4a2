// Stand-in for BottomSheetDialog (com.google.android.material.bottomsheet, obfuscated):
// compile-level only.
package r4;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class e_2 extends Dialog {
    // edge-to-edge callback
    public d_2 w;
    public BottomSheetBehavior p;
    // the sheet view
    public View s;

    public e_2(Context context) {
        super(context);
    }
}
