package adapter;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import s0.a0_2;

/**
 * colorCircle is assigned by ColorAdapter.g after the layout is inflated.
 */
public final class SwatchViewHolder extends a0_2 {
    public CircleImageView colorCircle;

    public SwatchViewHolder(View view) {
        super(view);
    }
}
