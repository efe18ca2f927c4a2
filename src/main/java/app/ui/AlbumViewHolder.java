/*
 * Holds the views of one album row for a RecyclerView; the constructor leaves all three public
 * fields null, so they must be assigned before use.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView thumbnail;
    public RelativeLayout labelView;

    public AlbumViewHolder(View itemView) {
        super(itemView);
    }
}
