package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import s0.a0_2;

public final class OptionHolder extends a0_2 {
    public ImageView thumbnail;
    public TextView  titleText;
    public View container;
    public OptionHolder(View v) {
        super(v);
    }
}
