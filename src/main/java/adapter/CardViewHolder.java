/*
 * Holds two image views and a title for one card row; TemplateAdapter assigns all three after
 * inflating the view.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public TextView title;

    public CardViewHolder(View view) {
        super(view);
    }
}
