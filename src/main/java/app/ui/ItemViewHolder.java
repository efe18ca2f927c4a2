package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A folder row of AlbumAdapter mode 0. The constructor binds only the item view; the adapter fills
 * icon, label and container.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;
    public LinearLayout container;

    public ItemViewHolder(View view) {
        super(view);
    }
}
