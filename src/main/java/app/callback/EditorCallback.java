package app.callback;

/**
 * The photo editor's leave dialog: save the picture (s) or leave without saving (i).
 */
public interface EditorCallback {
    void s();

    void i();
}
