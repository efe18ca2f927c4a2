/*
 * Binds a list of CoverItem objects into cover thumbnails and tracks one selected position. Each
 * bind picks thumbPath or path depending on useSecondaryPath. It shows a lock badge for items not
 * yet downloaded and a frame around the selected row. setSelectedPosition moves the selection and
 * calls e for both the old and the new position. CoverViewHolder reports taps through listener,
 * which must be set before the first click.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.video.maker.activity.CoverActivity;

import java.util.ArrayList;

import app.model.CoverItem;

import androidx.recyclerview.widget.RecyclerView;

public final class CoverAdapter extends RecyclerView.Adapter
{
    public final String aspectRatio;
    public final CoverActivity activity;
    public OnCoverSelectedListener listener;
    public final ArrayList items;
    public final boolean useSecondaryPath;
    /**
     * Starts at 0, so the first cover shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition;
    
    public CoverAdapter(final CoverActivity activity, final ArrayList items, final boolean useSecondaryPath, final String aspectRatio) {
        this.selectedPosition = 0;
        this.activity = activity;
        this.items = items;
        this.useSecondaryPath = useSecondaryPath;
        this.aspectRatio = aspectRatio;
    }
    
    @Override
    public final int a() {
        return this.items.size();
    }
    
    @Override
    public final void f(final RecyclerView.ViewHolder baseHolder, final int n) {
        final CoverViewHolder coverViewHolder = (CoverViewHolder)baseHolder;
        final CoverItem coverItem = (CoverItem) this.items.get(n);
        String s;
        if (this.useSecondaryPath) {
            s = coverItem.thumbPath;
        }
        else {
            s = coverItem.path;
        }
        com.bumptech.glide.b_2.e(this.activity).m(s).z(coverViewHolder.thumbnail);
        if (coverItem.downloaded) {
            coverViewHolder.lockBadge.setVisibility(View.GONE);
        }
        else {
            coverViewHolder.lockBadge.setVisibility(View.VISIBLE);
        }
        if (this.selectedPosition == n) {
            coverViewHolder.selectedFrame.setVisibility(View.VISIBLE);
            return;
        }
        coverViewHolder.selectedFrame.setVisibility(View.GONE);
    }
    
    @Override
    public final RecyclerView.ViewHolder g(final ViewGroup viewGroup, final int n) {
        final CoverActivity activity = this.activity;
        final String aspectRatio = this.aspectRatio;
        // aspectRatio picks the row layout; a holder is produced only for "portrait" and "square".
        if (aspectRatio == "portrait") {
            return new CoverViewHolder(this, LayoutInflater.from(activity).inflate(2131558513, viewGroup, false));
        }
        if (aspectRatio == "square") {
            return new CoverViewHolder(this, LayoutInflater.from(activity).inflate(2131558514, viewGroup, false));
        }
        return null;
    }
    
    public final void setSelectedPosition(final int selectedPosition) {
        try {
            // The old value is kept before it is overwritten so that both rows get e called; for
            // example, moving from 2 to 5 calls e(2) and then e(5).
            final int previousPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            this.e(previousPosition);
            this.e(selectedPosition);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
