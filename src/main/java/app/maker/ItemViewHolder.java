/*
 * Holds the views of one list row: three text fields and a container. The caller assigns these,
 * since the constructor sets none of them.
 */
package app.maker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public RelativeLayout container;

    public ItemViewHolder(View view) {
        super(view);
    }
}
