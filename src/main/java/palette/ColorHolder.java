package palette;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A colour cell of the paint tool's palette (PickerAdapter type 4).
 */
public final class ColorHolder extends RecyclerView.ViewHolder {
    public View colorView;

    public ColorHolder(View view) {
        super(view);
    }
}
