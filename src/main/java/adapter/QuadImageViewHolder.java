/*
 * Holds four image views. The constructor only passes the item view up, so whoever creates the
 * holder must assign each field.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class QuadImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public ImageView tertiaryImage;
    public ImageView quaternaryImage;

    public QuadImageViewHolder(View view) {
        super(view);
    }
}
