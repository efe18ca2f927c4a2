/*
 * Holds a single image view; the constructor only passes the view up, so callers assign it.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public PreviewViewHolder(View view) {
        super(view);
    }
}
