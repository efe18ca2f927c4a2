/*
 * Holds the thumbnail, selection frame and lock badge of one cover row. It turns taps on its card
 * into a call to the adapter's listener with the current position and the matching CoverItem.
 */
package adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.model.CoverItem;

import androidx.recyclerview.widget.RecyclerView;

public final class CoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final CoverAdapter adapter;
    public final ImageView thumbnail;
    public final FrameLayout selectedFrame;
    public final FrameLayout lockBadge;
    
    public CoverViewHolder(final CoverAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = view.findViewById(2131362058);
        this.selectedFrame = view.findViewById(2131362057);
        this.lockBadge = view.findViewById(2131362358);
        ((CardView) view.findViewById(2131361975)).setOnClickListener(this);
    }
    
    @Override
    public final void onClick(final View view) {
        final CoverAdapter adapter = this.adapter;
        // Reads items at d() when tapped, so the reported item follows the adapter's list at click
        // time. adapter.listener must be non-null by now.
        adapter.listener.onItemSelected(this.d(), (CoverItem) adapter.items.get(this.d()));
    }
}
