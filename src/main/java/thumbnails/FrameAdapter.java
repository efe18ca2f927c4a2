/*
 * Backs a RecyclerView with a growing list of frame items. addItem appends and refreshes the whole
 * list, a() reports the count, g builds one centre-cropped ImageView per holder at a fixed width
 * and full parent height, and f decodes the item's image file into it on each bind.
 */
package thumbnails;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import adapter.ImageViewHolder;

import frames.FrameItem;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The trim screen's thumbnail strip: one image of itemWidth per extracted frame, in arrival order.
 */
public final class FrameAdapter extends RecyclerView.Adapter {
    /**
     * All four fields are assigned from outside; items must be non-null before addItem or a() is
     * called.
     */
    public ArrayList<FrameItem> items;
    public Context context;
    public LayoutInflater inflater;
    public int itemWidth;

    /**
     * Appends a frame sent by the extraction thread.
     */
    public final void addItem(FrameItem item) {
        items.add(item);
        // notifyDataSetChanged rebinds every visible item, so their bitmaps are decoded again.
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).image.setImageBitmap(BitmapFactory.decodeFile(items.get(position).path));
    }

    @Override
    public final RecyclerView.ViewHolder g(ViewGroup viewGroup, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A fixed width per item gives every frame the same slot, whatever the source image's
        // size.
        image.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageViewHolder holder = new ImageViewHolder(image);
        holder.image = image;
        return holder;
    }
}
