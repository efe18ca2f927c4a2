/*
 * Carries the circular image view that ColorAdapter uses when built with its no-argument
 * constructor.
 */
package adapter;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SwatchViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView colorCircle;

    public SwatchViewHolder(View view) {
        super(view);
    }
}
