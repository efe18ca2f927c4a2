package adapter;

import android.view.View;
import android.widget.ImageView;

import s0.a0_2;

/**
 * Fields start unset; whoever creates the holder assigns them.
 */
public final class QuadImageViewHolder extends a0_2 {
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public ImageView tertiaryImage;
    public ImageView quaternaryImage;

    public QuadImageViewHolder(View view) {
        super(view);
    }
}
