/*
 * Holds a frame and a thumbnail for one FrameAdapter row. Taps on its RelativeLayout go to the
 * owner's click listener together with d().
 */
package adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import frames.FrameAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final FrameAdapter owner;
    public final FrameLayout frame;
    public final ImageView thumbnail;
    
    public ItemViewHolder(final FrameAdapter owner, final View view) {
        super(view);
        this.owner = owner;
        this.thumbnail = view.findViewById(2131362031);
        this.frame = view.findViewById(2131362030);
        ((RelativeLayout) view.findViewById(2131362075)).setOnClickListener(this);
    }
    
    /**
     * Casts owner.clickListener to ItemClickListener on every tap, so that field must hold one
     * before any click arrives.
     */
    @Override
    public final void onClick(final View view) {
        ((ItemClickListener)this.owner.clickListener).onItemClick(this.d());
    }
}
