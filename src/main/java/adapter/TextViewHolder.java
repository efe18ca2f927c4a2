package adapter;

import android.view.View;
import android.widget.TextView;

import s0.a0_2;

/**
 * Fields start unset; whoever creates the holder assigns them.
 */
public final class TextViewHolder extends a0_2 {
    public TextView label;

    public TextViewHolder(View view) {
        super(view);
    }
}
