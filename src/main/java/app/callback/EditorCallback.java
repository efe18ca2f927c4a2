package app.callback;

/**
 * The photo editor's leave dialog: save the picture or leave without saving.
 */
public interface EditorCallback {
    void onSave();

    void onDiscard();
}
