/*
 * Binds one template thumbnail view and reports taps on its inner layout by passing the tapped
 * item's zipUrl to the adapter's listener.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.TemplateItem;

import androidx.recyclerview.widget.RecyclerView;

public final class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final TemplateAdapter adapter;
    public final ImageView thumbnail;
    
    public TemplateViewHolder(final TemplateAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // Only the thumbnail is kept; the clickable layout is found once for its listener and is
        // not stored.
        this.thumbnail = view.findViewById(2131362031);
        ((LinearLayout) view.findViewById(2131362019)).setOnClickListener(this);
    }
    
    /**
     * The adapter's listener must implement TemplateSelectionListener. Only the zip URL
     * reaches it.
     */
    @Override
    public final void onClick(final View view) {
        final TemplateAdapter adapter = this.adapter;
        final TemplateSelectionListener templateSelectionListener = (TemplateSelectionListener)adapter.listener;
        // The item is looked up at d() in the adapter's items at tap time, not captured at bind
        // time.
        final String zipUrl = ((TemplateItem) adapter.items.get(this.d())).zipUrl;
        templateSelectionListener.onTemplateSelected(zipUrl);
    }
}
