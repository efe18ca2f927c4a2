/*
 * Bundles a root view, three image views and a title. The constructor only passes the view up, so
 * the creating code must assign every field.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView badge;
    public ImageView check;
    public ImageView icon;
    public TextView title;
    public View root;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
