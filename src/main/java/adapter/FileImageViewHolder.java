/*
 * Holds the image view that FileAdapter assigns after inflating and then fills with a decoded
 * bitmap.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public FileImageViewHolder(View view) {
        super(view);
    }
}
