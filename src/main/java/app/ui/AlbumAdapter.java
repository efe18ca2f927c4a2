/*
 * Backs a RecyclerView on AlbumActivity in one of two layouts picked by mode: mode 0 lists the
 * folders in the static AlbumActivity.folderList, and any other mode lists the activity's
 * selectedImages as preview thumbnails. g builds the holder type for the mode, a reports the count
 * from the matching list, and f fills a holder at a position, so all three must agree on mode for
 * the casts in f to hold. Clicks go to ItemClickListener objects that receive this adapter and the
 * row position.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AlbumActivity;
import com.google.android.gms.internal.ads.U6_2;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumAdapter extends RecyclerView.Adapter
{
    /**
     * Fixed for the adapter's lifetime; 0 selects the folder list and every other value the
     * preview list.
     */
    public final int mode;
    public final AlbumActivity activity;

    public AlbumAdapter(AlbumActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder g(ViewGroup parent, int viewType)
    {
        switch (mode)
        {
            case 0:
            {
                // Folder rows get an ItemViewHolder whose icon, label and container are found by
                // id in the view built from view_album_item.
                View view = U6_2.l(parent, R.layout.view_album_item, parent, false);
                ItemViewHolder vh =new ItemViewHolder(view);
                vh.icon = (ImageView) view.findViewById(R.id.icon);
                vh.label = (TextView) view.findViewById(R.id.label);
                vh.container = (LinearLayout) view.findViewById(R.id.container);
                return vh;

            }

            default:
            {
                View view = U6_2.l(parent, R.layout.view_preview_item, parent, false);
                PreviewHolder vh =new PreviewHolder(view);
                vh.thumbnail = (ImageView)view.findViewById(R.id.thumbnailIv);
                return vh;
            }
        }
    }


    @Override
    public int a()
    {
        switch (mode)
        {
            // The folder count reads the static list that AlbumLoadTask fills, so it is only
            // meaningful once that scan has finished.
            case 0:  return AlbumActivity.folderList.size();

            default: return activity.selectedImages.size();
        }
    }

    @Override
    public void f(RecyclerView.ViewHolder holder, final int position)
    {
        switch (mode)
        {
            case 0:
            {
                ItemViewHolder vh =(ItemViewHolder)holder;

                // The folder's first image serves as its icon. AlbumLoadTask adds images newest
                // first, so this is the most recent photo, and every folder it creates starts with
                // one image, so get(0) has an entry.
                com.bumptech.glide.b_2.e(activity.getApplicationContext())
                        .m(AlbumActivity.folderList.get(position).images.get(0).path)
                        .j(R.drawable.black)
                        .z(vh.icon);

                try
                {
                    // folderName holds the bucket display name, so getName() yields the text after
                    // the last separator, or the whole name if there is none.
                    File file = new File(AlbumActivity.folderList.get(position).folderName);
                    vh.label.setText(file.getName());

                    // When the layout uses marquee ellipsizing, the selected state is what lets a
                    // long folder name scroll.
                    vh.label.setSelected(true);
                    vh.container.setOnClickListener(new ItemClickListener(this,position,file,1));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The folder at activity.selectedFolderPosition is drawn orange and every other
                // folder white. Both branches set a color because a recycled holder keeps the last
                // one it was given.
                if(activity.selectedFolderPosition==position)
                {
                    vh.label.setTextColor(activity.getResources().getColor(R.color.md_orange_A700));
                }
                else
                {
                    vh.label.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                }

                break;
            }
            default:
            {
                PreviewHolder vh = (PreviewHolder) holder;

                try
                {
                    // If loading one preview throws, the error is printed and that holder gets no
                    // new click listener.
                    com.bumptech.glide.b_2.b(activity).c(activity).m(activity.selectedImages.get(position).path).j(R.drawable.black).z(vh.thumbnail);
                    vh.thumbnail.setOnClickListener(new app.maker.ItemClickListener(this,position,1));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }

        }
    }

}
