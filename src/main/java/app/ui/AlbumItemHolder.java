package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import s0.a0_2;

/**
 * Filled by ThumbnailAdapter in mode 0, which sets all three views.
 */
public final class AlbumItemHolder extends a0_2
{

    public ImageView thumbnail;
    public LinearLayout clickArea;
    public RelativeLayout badge;

    public AlbumItemHolder(View itemView) {
        super(itemView);
    }
}
