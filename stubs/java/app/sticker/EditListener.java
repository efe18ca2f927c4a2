// Stand-in for the sticker library's edit listener (compile-level).
package app.sticker;

public interface EditListener {
    void onEditFinished();
}
