/*
 * Dialog button listener whose action is picked by kind: 1 dismisses the dialog, while 0 and any
 * other value leave it alone. The font picker's cancel button uses kind 0, and the AlertDialog's
 * own button handling still closes the dialog.
 */
package app.fonts;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    private final void handleConfirm(DialogInterface dialogInterface, int i) {
    }

    private final void handleCancel(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            default:
                return;
        }
    }
}
