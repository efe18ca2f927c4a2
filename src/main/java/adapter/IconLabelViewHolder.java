/*
 * Holds an icon, a label and a container view. MultiTypeAdapter assigns them after inflation and
 * shows the container only on the selected row.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconLabelViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public TextView label;

    public IconLabelViewHolder(View view) {
        super(view);
    }
}
