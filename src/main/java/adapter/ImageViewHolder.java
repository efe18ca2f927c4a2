package adapter;

import android.view.View;
import android.widget.ImageView;

import s0.a0_2;

/**
 * image is assigned by FileAdapter.g for view type 0.
 */
public final class ImageViewHolder extends a0_2 {
    public ImageView image;

    public ImageViewHolder(View view) {
        super(view);
    }
}
