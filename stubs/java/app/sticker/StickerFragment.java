// Stand-in for the sticker library's panel fragment (compile-level): hide() and the editor whose
// listener it holds.
package app.sticker;

public class StickerFragment {
    public Editor editor = new Editor();

    public void hide() {
    }

    public static class Editor {
        public EditListener listener;
    }
}
