package dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Builds the app's two-button alert dialog: the positive button opens the app settings through
 * the callback, the negative one reports the error.
 */
public final class MessageDialog {
    public final String title;
    public final String message;
    public final String detail;

    public MessageDialog(String title, String message, String detail) {
        this.title = title;
        this.message = message;
        this.detail = detail;
    }

    public AlertDialog create(Activity activity, int positiveText, int negativeText, boolean cancelable, DialogCallback callback) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> callback.openAppSettings())
                .setNegativeButton(negativeText, (dialog, which) -> callback.onError())
                .create();
    }
}
