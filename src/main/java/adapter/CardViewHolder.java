package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import s0.a0_2;

/**
 * Fields are assigned by TemplateAdapter.g for view type 0.
 */
public final class CardViewHolder extends a0_2 {
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public TextView title;

    public CardViewHolder(View view) {
        super(view);
    }
}
