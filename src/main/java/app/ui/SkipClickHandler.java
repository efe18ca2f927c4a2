/*
 * Click listener that stores a mode, but whose onClick returns without doing anything for any mode
 * value.
 */
package app.ui;

import android.view.View;

public final class SkipClickHandler implements View.OnClickListener {
    public final int mode;

    public SkipClickHandler(int mode) {
        this.mode = mode;
    }

    public final void onClick(View view) {
        switch (mode) {
            default:
                return;
        }
    }

    private final void skipView(View view) {
    }

    private final void skipClick(View view) {
    }
}
