// Stand-in for the sticker library's panel callback (compile-level): the callback a sticker panel
// runs when it lets go of its editor.
package app.panel;

public interface PanelCallback {
    void releaseListener();
}
