package palette;

import android.view.View;

import s0.a0_2;

/**
 * A colour cell of the paint tool's palette (PickerAdapter type 4).
 */
public final class ColorHolder extends a0_2 {
    public View colorView;

    public ColorHolder(View view) {
        super(view);
    }
}
