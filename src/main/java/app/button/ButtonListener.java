package app.button;

/**
 * Told when the photo editor's dialog was closed.
 */
public interface ButtonListener {
    void onDialogClosed();
}
