// Stand-in for AlertController.AlertParams (androidx.appcompat): what an AlertDialogBuilder has
// been given, applied to an android.app.AlertDialog by create().
package ui;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public int iconId;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
