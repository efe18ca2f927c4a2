/*
 * Holds the thumbnail, click area and badge views of one image cell; ThumbnailAdapter mode 0 fills
 * these fields right after constructing it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumItemHolder extends RecyclerView.ViewHolder
{

    public ImageView thumbnail;
    public LinearLayout clickArea;
    public RelativeLayout badge;

    public AlbumItemHolder(View itemView) {
        super(itemView);
    }
}
