/*
 * Holds a RecyclerView row's thumbnail, title and container views; the constructor leaves all
 * three null, so callers assign them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public LinearLayout container;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
