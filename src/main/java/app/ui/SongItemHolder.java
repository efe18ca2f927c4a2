/*
 * Holds the views of one song row. Its fields stay null after construction until SongListAdapter.g
 * fills them from the inflated row layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SongItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView pauseIcon;
    public ImageView playIcon;
    public TextView nameText;
    public TextView infoText;

    public SongItemHolder(View view) {
        super(view);
    }
}
