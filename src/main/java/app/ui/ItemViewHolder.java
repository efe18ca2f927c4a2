package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A folder row of AlbumAdapter mode 0. The constructor binds only the item view; the adapter fills
 * icon, label and container.
 */
public final class ItemViewHolder extends s0.a0_2 {
    public ImageView icon;
    public TextView label;
    public LinearLayout container;

    public ItemViewHolder(View view) {
        super(view);
    }
}
