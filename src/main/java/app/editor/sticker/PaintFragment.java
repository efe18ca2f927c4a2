package app.editor.sticker;

import android.view.View;

import com.solderio.video.maker.editor.view.PaintView;

/**
 * The photo editor's paint tool: strokes on paintView in the colour picked from its palette,
 * flattened onto the picture by BitmapRenderTask mode 1. Nothing in the editor opens it.
 */
public class PaintFragment extends EditBaseFragment {
    public PaintView paintView;

    /**
     * Shows the newly picked stroke colour.
     */
    public final void updateStroke() {
        paintView.invalidate();
    }

    /**
     * Leaves the paint tool for the main menu.
     */
    public final void backToMain() {
        paintView.setVisibility(View.GONE);
        activity.changeBottomLayout(0);
    }
}
