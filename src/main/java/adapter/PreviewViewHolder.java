package adapter;

import android.view.View;
import android.widget.ImageView;

import s0.a0_2;

/**
 * image starts unset; whoever creates the holder assigns it.
 */
public final class PreviewViewHolder extends a0_2 {
    public ImageView image;

    public PreviewViewHolder(View view) {
        super(view);
    }
}
