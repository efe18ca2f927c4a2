package app.ui;

import android.view.View;
import android.widget.ImageView;

import s0.a0_2;

/**
 * Filled by AlbumAdapter when its mode isn't 0.
 */
public final class PreviewHolder extends a0_2
{

    public ImageView thumbnail;

    public PreviewHolder(View view) {
        super(view);
    }
}
