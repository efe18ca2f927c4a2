package adapter;

import android.view.View;
import android.widget.ImageView;

import s0.a0_2;

/**
 * image is assigned by FileAdapter.g for view types other than 0.
 */
public final class FileImageViewHolder extends a0_2 {
    public ImageView image;

    public FileImageViewHolder(View view) {
        super(view);
    }
}
