package palette;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "add colour" cell at the end of the paint tool's palette (PickerAdapter type 4).
 */
public final class AddColorHolder extends RecyclerView.ViewHolder {
    public View addView;

    public AddColorHolder(View view) {
        super(view);
    }
}
