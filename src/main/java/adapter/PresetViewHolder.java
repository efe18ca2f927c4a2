/*
 * Holds icon, label and container views that MultiTypeAdapter assigns after inflation for its
 * transition list. It shows the container only on the selected row.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public TextView label;

    public PresetViewHolder(View view) {
        super(view);
    }
}
