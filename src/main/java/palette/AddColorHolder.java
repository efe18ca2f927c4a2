package palette;

import android.view.View;

import s0.a0_2;

/**
 * The "add colour" cell at the end of the paint tool's palette (PickerAdapter type 4).
 */
public final class AddColorHolder extends a0_2 {
    public View addView;

    public AddColorHolder(View view) {
        super(view);
    }
}
