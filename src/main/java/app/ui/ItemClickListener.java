package app.ui;

import android.view.View;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.other.Application;

import java.io.File;

import app.model.AlbumImage;
import model.VideoItem;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps in the photo and video pickers. Kind 1: a folder row of AlbumAdapter (item is its File);
 * kind 2: an image of the AlbumActivity grid (item is its AlbumItemHolder); kind 3: a folder row
 * of ThumbnailAdapter2 in AlbumVideoActivity (item is its File).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;
    public final int kind;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The chosen folder's images replace the grid, and the folder list marks it.
                AlbumAdapter folderAdapter = (AlbumAdapter) adapter;
                AlbumActivity activity = folderAdapter.activity;
                activity.selectedFolderPosition = position;
                activity.imageAdapter = new ThumbnailAdapter(activity, position, 0);
                activity.imageRecyclerView.setAdapter(activity.imageAdapter);
                activity.titleText.setText(((File) item).getName());
                folderAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                ThumbnailAdapter grid = (ThumbnailAdapter) adapter;
                AlbumActivity activity = (AlbumActivity) grid.data;
                AlbumImage image = AlbumActivity.folderList.get(grid.selectedPosition).images.get(position);
                // Single-photo mode: the tapped photo goes straight to the story editor.
                if (!Application.isSquare) {
                    new MediaDownloadTask(activity, image.path).execute(new Void[0]);
                    break;
                }
                // Slideshow mode: the photo joins the selection (a photo may be picked again).
                image.selectionCount++;
                activity.selectedImages.add(new VideoItem(image.path, grid.selectedPosition, position));
                ((AlbumItemHolder) item).badge.setVisibility(View.VISIBLE);
                activity.countText.setText("" + activity.selectedImages.size());
                activity.selectedAdapter.notifyDataSetChanged();
                activity.selectedLayout.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                ThumbnailAdapter2 folderAdapter = (ThumbnailAdapter2) adapter;
                AlbumVideoActivity activity = (AlbumVideoActivity) folderAdapter.target;
                activity.selectedPosition = position;
                activity.videoAdapter = new ThumbnailAdapter(activity, position, 1);
                activity.videoGrid.setAdapter(activity.videoAdapter);
                activity.titleView.setText(((File) item).getName());
                folderAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
