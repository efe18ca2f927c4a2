package dialog;

/**
 * The two answers of the photo editor's permission dialog: go to the app settings, or give up.
 */
public interface DialogCallback {
    void openAppSettings();

    void onError();
}
