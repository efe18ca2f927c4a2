/*
 * Feeds a RecyclerView from one of two sources chosen once by the constructor. Album folders show
 * each folder's first image, loaded through Glide, together with the folder name. A CollageView
 * tool strip is built from typed resource arrays. The CollageView constructor loads the icon and
 * label arrays for the current tool type, and a, f and g later read them for the item count, each
 * row's content and the row layout. Clicks go to ItemClickListener objects that receive this
 * adapter and the row position.
 */
package app.ui;

import android.view.Gravity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.sticker.CollageView;
import app.editor.sticker.ItemHolder;

import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.google.android.gms.internal.ads.U6_2;

import java.io.File;
import java.util.ArrayList;

import app.model.AlbumFolder;
import app.model.AlbumImage;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for two lists. The constructor fixes the mode and the type of target: mode 0 shows
 * albums from AlbumVideoActivity.albumFolders, and mode 1 shows CollageView tool items.
 */
public final class ThumbnailAdapter2 extends RecyclerView.Adapter {
    public final int mode;
    public final Object target;

    public ThumbnailAdapter2(AlbumVideoActivity albumVideoActivity) {
        this.mode = 0;
        this.target = albumVideoActivity;
    }

    public ThumbnailAdapter2(CollageView collageView) {
        this.mode = 1;
        this.target = collageView;
        // placeholderRes is also the fallback id when iconArray has no resource at a position.
        collageView.placeholderRes = 2131231028;
        int toolType = collageView.toolType;
        // Each tool type loads its own icon and label arrays
        if (toolType == 2) {
            // Tool type 2 loads only labels, since its thumbnails come from filterThumbs or the
            // placeholder; a tool type other than 2, 3 or 5 loads neither array, so a would read
            // whatever labelArray already holds.
            collageView.labelArray = collageView.p().getResources().obtainTypedArray(2130903047);
        } else if (toolType == 3) {
            collageView.iconArray = collageView.p().getResources().obtainTypedArray(2130903043);
            collageView.labelArray = collageView.p().getResources().obtainTypedArray(2130903044);
        } else if (toolType == 5) {
            collageView.iconArray = collageView.p().getResources().obtainTypedArray(2130903048);
            collageView.labelArray = collageView.p().getResources().obtainTypedArray(2130903049);
        }
    }

    /**
     * albumFolders is static, so every adapter in mode 0 counts the same list; in mode 1 the label
     * array length sets the count, so icons beyond it are never shown.
     */
    @Override
    public final int a() {
        switch (this.mode) {
            case 0: {
                return AlbumVideoActivity.albumFolders.size();
            }
            default: {
                return ((CollageView) this.target).labelArray.length();
            }
        }
    }

    @Override
    public final void f(RecyclerView.ViewHolder baseHolder, final int n) {
        switch (this.mode) {
            case 0: {
                ItemViewHolder2 holder = (ItemViewHolder2) baseHolder;
                final AlbumVideoActivity target = (AlbumVideoActivity) this.target;
                com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.e(target.getApplicationContext());
                ArrayList list = AlbumVideoActivity.albumFolders;
                // Every folder must hold at least one image, because its first image is the
                // thumbnail; an empty folder throws IndexOutOfBoundsException.
                com.bumptech.glide.j_2 request = (com.bumptech.glide.j_2) requestManager.m(((AlbumImage) ((AlbumFolder) list.get(n)).images.get(0)).path).j(2131231053);
                ImageView thumbnail = holder.thumbnail;
                final TextView textView = holder.title;
                request.z(thumbnail);
                try {
                    // Only the last path segment of folderName is shown, e.g. /storage/DCIM/Camera
                    // shows Camera; an exception here is printed and leaves the row without its
                    // title or click listener.
                    final File file = new File(((AlbumFolder) list.get(n)).folderName);
                    textView.setText(file.getName());
                    textView.setSelected(true);
                    holder.container.setOnClickListener(new ItemClickListener(this, n, file, 3));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Both branches set the color because recycled rows keep the color from their
                // previous position.
                if (target.selectedPosition == n) {
                    textView.setTextColor(target.getResources().getColor(2131100637));
                    return;
                }
                textView.setTextColor(target.getResources().getColor(2131100645));
                break;
            }
            default: {
                ItemHolder holder = (ItemHolder) baseHolder;
                CollageView target = (CollageView) this.target;
                View itemView = holder.a;
                // Tool type 5 tags each row with its entry from the static CollageView.itemTags,
                // which must be at least as long as the label array.
                if (target.toolType == 5) {
                    itemView.setTag(CollageView.itemTags[n]);
                }
                // Default thumbnail and container sizes; tool type 2 with a ready filter thumbnail
                // swaps in other dimensions and center cropping below.
                int n2 = (int) target.p().getResources().getDimension(2131166059);
                int n3 = (int) target.p().getResources().getDimension(2131166001);
                holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
                TextView textView;
                LinearLayout.LayoutParams layoutParams;
                if (target.toolType != 2) {
                    holder.thumbnail.setImageResource(target.iconArray.getResourceId(n, target.placeholderRes));
                }
                else if (target.sourceBitmap != null && CollageView.filterThumbs != null && CollageView.filterThumbs.size() > n) {
                    n2 = (int) target.p().getResources().getDimension(2131165643);
                    n3 = (int) target.p().getResources().getDimension(2131165762);
                    holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.thumbnail.setImageBitmap((Bitmap) CollageView.filterThumbs.get(n));
                }
                else {
                    holder.thumbnail.setImageResource(target.placeholderRes);
                }
                // The thumbnail is a square of side n2 and the container a square of side n3, both
                // centered.
                final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(n2, n2);
                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                holder.thumbnail.setLayoutParams(layoutParams2);
                final String string = target.labelArray.getString(n);
                textView = holder.titleText;
                textView.setText(string);
                layoutParams = new LinearLayout.LayoutParams(n3, n3);
                layoutParams.gravity = Gravity.CENTER;
                holder.container.setLayoutParams(layoutParams);
                // For tool types 3 and 5 every icon and label gets one tint, and only the row at
                // the static CollageView.selectedPosition has its tint cleared and a highlight
                // text color.
                if (target.toolType == 3 || target.toolType == 5) {
                    holder.thumbnail.setColorFilter(target.p().getResources().getColor(2131100645), PorterDuff.Mode.SRC_ATOP);
                    textView.setTextColor(target.p().getResources().getColor(2131100645));
                    if (CollageView.selectedPosition == n) {
                        holder.thumbnail.clearColorFilter();
                        textView.setTextColor(target.p().getResources().getColor(2131100621));
                    }
                }
                itemView.setOnClickListener(new app.maker.ItemClickListener(this, n, 5));
            }
        }
    }

    /**
     * Mode 0 inflates the album row layout and any other mode inflates the tool row; the child
     * views are looked up once here so binding does not search the tree again, and
     * selectedIndicator is the whole row view.
     */
    @Override
    public final RecyclerView.ViewHolder g(final ViewGroup viewGroup, final int n) {
        switch (this.mode) {
            default: {
                final ItemHolder itemHolder = new ItemHolder(U6_2.l(viewGroup, 2131558483, viewGroup, false));
                itemHolder.selectedIndicator = itemHolder.a;
                itemHolder.thumbnail = (ImageView) itemHolder.a.findViewById(2131362215);
                itemHolder.titleText = (TextView) itemHolder.a.findViewById(2131362216);
                itemHolder.container = (LinearLayout) itemHolder.a.findViewById(2131362376);
                return itemHolder;
            }
            case 0: {
                final ItemViewHolder2 itemViewHolder2 = new ItemViewHolder2(U6_2.l(viewGroup, 2131558528, viewGroup, false));
                itemViewHolder2.thumbnail = (ImageView) itemViewHolder2.a.findViewById(2131362045);
                itemViewHolder2.title = (TextView) itemViewHolder2.a.findViewById(2131362046);
                itemViewHolder2.container = (LinearLayout) itemViewHolder2.a.findViewById(2131362074);
                return itemViewHolder2;
            }
        }
    }
}
