package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseHolder;

public final class OptionHolder extends BaseHolder {
    public ImageView thumbnail;
    public TextView  titleText;
    public View container;
    public OptionHolder(View v) {
        super(v);
    }
}
