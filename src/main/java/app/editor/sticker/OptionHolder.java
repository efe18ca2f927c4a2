/*
 * Holds a RecyclerView option row's thumbnail, title and container view. They stay null until
 * assigned, since the constructor only stores the row view.
 */
package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView  titleText;
    public View container;
    public OptionHolder(View v) {
        super(v);
    }
}
