package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import s0.a0_2;

/**
 * Fields are assigned by MultiTypeAdapter.g for view type 0.
 */
public final class IconLabelViewHolder extends a0_2 {
    public RelativeLayout container;
    public ImageView icon;
    public TextView label;

    public IconLabelViewHolder(View view) {
        super(view);
    }
}
