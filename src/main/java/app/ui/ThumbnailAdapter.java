/*
 * Drives three kinds of image grid through one adapter chosen by mode. Mode 0 shows the images of
 * one folder in AlbumActivity.folderList, mode 1 does the same for
 * AlbumVideoActivity.albumFolders, and mode 2 shows a list of drawables with a frame around the
 * selected one. The data field holds the activity for modes 0 and 1 and the drawable list for mode
 * 2. selectedPosition is the folder index in the first two modes and the highlighted item in the
 * last.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adapter.ImageFrameViewHolder;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.other.Application;
import com.google.android.gms.internal.ads.U6_2;

import java.util.ArrayList;

import base.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailAdapter extends RecyclerView.Adapter
{
    public final int mode;

    public final Object data;

    /**
     * Can be changed later through setSelectedPosition.
     */
    public int selectedPosition ;


    public ThumbnailAdapter(BaseActivity activity,int position,int mode) {
        this.mode = mode;
        this.data = activity;
        selectedPosition = position;
    }
    /**
     * The list constructor always sets mode 2. Through the first constructor, any mode other than
     * 0 or 1 also takes the mode 2 branches, but there data is an activity rather than a list.
     */
    public ThumbnailAdapter(ArrayList<Drawable> drawArray) {
        mode =2;
        selectedPosition = 0;
        data = drawArray;
    }
    @Override
    public RecyclerView.ViewHolder g(ViewGroup viewGroup, int i)
    {
        switch (mode)
        {
            case 0:
            {
                View view = U6_2.l(viewGroup, R.layout.view_album_image, viewGroup, false);

                AlbumItemHolder vh = new AlbumItemHolder(view);
                vh.thumbnail = (ImageView) view.findViewById(R.id.icon);
                vh.badge = (RelativeLayout) view.findViewById(R.id.label_view);
                vh.clickArea = (LinearLayout) view.findViewById(R.id.container);
                return vh;

            }


            case 1:
            {
                View view = U6_2.l(viewGroup, R.layout.view_album_image, viewGroup, false);

                AlbumViewHolder vh = new AlbumViewHolder(view);
                vh.thumbnail = (ImageView) view.findViewById(R.id.icon);
                vh.labelView = (RelativeLayout) view.findViewById(R.id.label_view);
                vh.container = (LinearLayout) view.findViewById(R.id.container);
                return vh;
            }

            default:
                // Application.hdMode picks between the HD and the normal frame item layout; both
                // produce an ImageFrameViewHolder.
                return Application.hdMode ? new ImageFrameViewHolder(U6_2.l(viewGroup, R.layout.view_frame_item_hd, viewGroup, false))
                        : new ImageFrameViewHolder(U6_2.l(viewGroup, R.layout.view_frame_item, viewGroup, false));
        }
    }


    @Override
    public int a()
    {
        switch (mode)
        {
            // The count comes from the folder at selectedPosition, so that index must be valid in
            // the static list.
            case 0: return AlbumActivity.folderList.get(selectedPosition).images.size();

            case 1: return AlbumVideoActivity.albumFolders.get(selectedPosition).images.size();

            default: return ((ArrayList) data).size();
        }
    }


    @Override
    public void f(RecyclerView.ViewHolder holder, final int position)
    {
        switch (mode)
        {
            case 0:
            {
                final AlbumItemHolder vh =(AlbumItemHolder)holder;

                try
                {
                    // If loading throws, the method returns before the badge and click listener
                    // are set, so the cell keeps whatever its recycled holder last had.
                    com.bumptech.glide.b_2.b(((AlbumActivity)data)).c(((AlbumActivity)data)).m(AlbumActivity.folderList.get(selectedPosition).images.get(position).path)
                            .j(R.drawable.black).z(vh.thumbnail);

                }catch (Exception e){e.printStackTrace(); return;}

                try
                {
                    // The badge shows for any nonzero selectionCount and is hidden for 0.
                    if(AlbumActivity.folderList.get(selectedPosition).images.get(position).selectionCount==0)vh.badge.setVisibility(View.GONE);
                    else vh.badge.setVisibility(View.VISIBLE);

                    // This listener receives the holder as well as the position, with action 2.
                    vh.clickArea.setOnClickListener(new ItemClickListener(this,position,vh,2));

                }catch (Exception e){e.printStackTrace();}
                break;
            }

            case 1:
            {
                final AlbumViewHolder vh =(AlbumViewHolder)holder;
                try
                {
                    com.bumptech.glide.b_2.b(((AlbumVideoActivity)data)).c(((AlbumVideoActivity)data)).m(AlbumVideoActivity.albumFolders.get(selectedPosition).images.get(position).path)
                            .j(R.drawable.black).z(vh.thumbnail);

                }catch (Exception e){e.printStackTrace(); return;}

                try
                {
                    if(AlbumVideoActivity.albumFolders.get(selectedPosition).images.get(position).selectionCount==0)vh.labelView.setVisibility(View.GONE);
                    else vh.labelView.setVisibility(View.VISIBLE);

                    // Mode 1 uses the app.maker listener, which gets only the adapter, the
                    // position and action 2.
                    vh.container.setOnClickListener(new app.maker.ItemClickListener(this,position,2));

                }catch (Exception e){e.printStackTrace();}

                break;
            }

            default:
            {
                ImageFrameViewHolder vh1 = (ImageFrameViewHolder) holder;

                vh1.image.setImageDrawable((Drawable) ((ArrayList) data).get(position));

                // Only the item at selectedPosition shows its frame; the else branch clears frames
                // left on recycled holders.
                if (selectedPosition == position)
                    vh1.frame.setVisibility(View.VISIBLE);
                else
                    vh1.frame.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Stores the new position, then passes the old and then the new position to e. Reselecting the
     * current item passes the same value twice. Any exception is printed and swallowed, and the
     * new value stays stored once assigned.
     */
    public void setSelectedPosition(int selectedPosition) {
        try
        {
            int previousSelectedPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            e(previousSelectedPosition);
            e(selectedPosition);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
