/*
 * Looks up its image and frame views by id in the constructor, so the inflated layout must contain
 * both ids or the fields stay null.
 */
package adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageFrameViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView image;
    public final FrameLayout frame;
    
    public ImageFrameViewHolder(final View view) {
        super(view);
        this.image = view.findViewById(2131362058);
        this.frame = view.findViewById(2131362057);
    }
}
