/*
 * Holds a RecyclerView row's title, thumbnail, selection indicator and container views. The
 * constructor sets none of them, so they stay null until assigned.
 */
package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public TextView  titleText;
    public ImageView thumbnail;
    public View selectedIndicator;
    public LinearLayout container;
    public ItemHolder(View v) {
        super(v);
    }
}
