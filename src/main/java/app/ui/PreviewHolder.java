/*
 * Holds the single thumbnail view of a preview cell, which AlbumAdapter fills right after
 * constructing it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewHolder extends RecyclerView.ViewHolder
{

    public ImageView thumbnail;

    public PreviewHolder(View view) {
        super(view);
    }
}
