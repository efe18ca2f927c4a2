package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The constructor binds only the item view. The other fields are filled by whoever inflates the
 * row.
 */
public final class AlbumViewHolder extends s0.a0_2 {
    public LinearLayout container;
    public ImageView thumbnail;
    public RelativeLayout labelView;

    public AlbumViewHolder(View itemView) {
        super(itemView);
    }
}
