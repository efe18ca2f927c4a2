package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import s0.a0_2;

/**
 * View references for one sticker list row. The constructor sets none of these fields, so they
 * stay null until assigned.
 */
public final class ItemHolder extends a0_2 {
    public TextView  titleText;
    public ImageView thumbnail;
    public View selectedIndicator;
    public LinearLayout container;
    public ItemHolder(View v) {
        super(v);
    }
}
