/*
 * Handles item clicks for several recycler lists, using the kind passed at construction to choose
 * one branch of onClick. Each branch casts owner to the adapter class that kind expects, then
 * reaches that adapter's host screen. Depending on the kind, a click plays an audio track, removes
 * an image from the selection, picks one video for playback, opens a promo link, sets a paint
 * colour, or highlights a collage tool item. Several branches read or write static fields on other
 * classes, so they share state with those screens.
 */
package app.maker;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import adapter.TemplateAdapter;

import app.editor.sticker.CollageView;
import app.editor.sticker.ItemHolder;
import app.editor.sticker.PaintFragment;
import app.ui.AlbumAdapter;
import app.ui.CallbackDispatcher2;
import app.ui.ThumbnailAdapter;
import app.ui.ThumbnailAdapter2;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.activity.MainActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.StartActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.other.Application;

import app.model.AlbumFolder;
import app.model.AlbumImage;
import model.PromoApp;
import model.VideoItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * One listener is built for each bound item from its adapter, its position and a kind. The kind
 * must match the adapter's concrete class, or the cast in onClick throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 4 map to the audio picker, the selected-image strip, the video thumbnails, the
     * promo list and the paint colours, and any other value runs the collage branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Captured when the listener is built, so each branch indexes its list with the position the
     * item had at bind time.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind) {
            case 0:
            {
                int rPosition =this.position;
                Application.currentIndex = rPosition;
                PickerAdapter picker = (PickerAdapter) this.owner;
                AudioPickerFragment fragment = ((AudioPickerFragment) picker.host);
                SelectAudioActivity audioActivity = fragment.selectActivity;
                // Reads the clicked row's path from the picker's list, so data must be an
                // ArrayList of MediaItem here.
                String path = ((MediaItem) ((ArrayList) picker.data).get(rPosition)).path;
                audioActivity.currentPath = new File(path).getAbsolutePath();
                Application.currentIndex = rPosition;
                // Shows the previous, next and hidden panel views so playback controls are on
                // screen once a track is picked.
                audioActivity.previousView.setVisibility(View.VISIBLE);
                audioActivity.nextView.setVisibility(View.VISIBLE);
                if (audioActivity.hiddenPanel.getVisibility() == View.GONE)
                {
                    audioActivity.hiddenPanel.setVisibility(View.VISIBLE);
                }

                // selectedIndex is reset to 0 before playback starts, and the adapter then rebinds
                // every row after the global index has changed.
                audioActivity.selectedIndex = 0;
                audioActivity.playPath(audioActivity.currentPath);
                picker.notifyDataSetChanged();
                break;
            }
            case 1:
            {
                int rPosition =this.position;
                AlbumAdapter albumAdapters =(AlbumAdapter)this.owner;
                AlbumActivity albumActivity = albumAdapters.activity;
                try
                {
                    ArrayList arrayList = AlbumActivity.folderList;
                    // Each selected VideoItem stores a folderIndex and an imageIndex into
                    // AlbumActivity.folderList, and the matching AlbumImage loses one from its
                    // selectionCount (an image picked twice goes from 2 to 1).
                    int num = ((VideoItem) albumActivity.selectedImages.get(rPosition)).folderIndex;
                    int num2 = ((AlbumImage) ((AlbumFolder) arrayList.get(num)).images.get(((VideoItem) albumActivity.selectedImages.get(rPosition)).imageIndex)).selectionCount;
                    num2 -= 1;
                    ((AlbumImage) ((AlbumFolder) arrayList.get(num)).images.get(((VideoItem) albumActivity.selectedImages.get(rPosition)).imageIndex)).selectionCount = num2;
                    // The folder grid is refreshed only when the folder it currently shows holds
                    // the removed image.
                    if (albumActivity.imageAdapter.selectedPosition == ((VideoItem) albumActivity.selectedImages.get(rPosition)).folderIndex)
                    {
                        albumActivity.imageAdapter.notifyDataSetChanged();
                    }
                    // The entry is removed only after the count update, because the lookups above
                    // read the entry at rPosition.
                    albumActivity.selectedImages.remove(rPosition);
                    albumActivity.countText.setText("" + albumActivity.selectedImages.size());
                    albumAdapters.notifyDataSetChanged();
                    if (!albumActivity.selectedImages.isEmpty())
                    {
                        albumActivity.selectedLayout.setVisibility(View.VISIBLE);
                        albumActivity.emptyLayout.setVisibility(View.GONE);
                    } else {
                        albumActivity.selectedLayout.setVisibility(View.GONE);
                        albumActivity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {
                    // A failure such as an out-of-range index is printed and the rest of the click
                    // is skipped, but any count already changed stays changed.
                    e.printStackTrace();
                }
                break;
            }
            case 2:
            {
                int rPosition =this.position;
                ThumbnailAdapter adapter =(ThumbnailAdapter)this.owner;

                try
                {
                    ArrayList arrayList = AlbumVideoActivity.albumFolders;
                    int selectedPosition = adapter.selectedPosition;
                    // Looks the path up in the folder the adapter currently shows, and only the
                    // exact suffixes .gif and .GIF are turned away.
                    if ((((AlbumImage) ((AlbumFolder) arrayList.get(selectedPosition)).images.get(rPosition)).path).endsWith(".gif")
                            || (((AlbumImage) ((AlbumFolder) arrayList.get(selectedPosition)).images.get(rPosition)).path).endsWith(".GIF")) {
                        // adapter.data holds the activity, which also serves as the Toast context.
                        Toast.makeText((AlbumVideoActivity) adapter.data, "Please Select only Video", Toast.LENGTH_SHORT).show();
                    }else {
                        ((AlbumVideoActivity) adapter.data).selectedVideos.clear();
                        ((AlbumVideoActivity) adapter.data).selectedVideos.add(new VideoItem(((AlbumImage) ((AlbumFolder) arrayList.get(selectedPosition)).images.get(rPosition)).path, selectedPosition, rPosition));
                        // The selection is cleared and then given a single VideoItem, so playVideo
                        // at entry 0 always plays the clicked video.
                        final AlbumVideoActivity albumVideoActivity;
                        albumVideoActivity = (AlbumVideoActivity) adapter.data;
                        albumVideoActivity.playVideo(((VideoItem) albumVideoActivity.selectedVideos.get(0)).path);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3:
            {
                int rPosition =this.position;
                TemplateAdapter adapter =(TemplateAdapter)this.owner;
                CallbackDispatcher2 dispatcher2 = (CallbackDispatcher2) adapter.listener;
                ArrayList list = MainActivity.listDataArrayListMain;
                try
                {
                    // Opens the promo's linkUrl with an ACTION_VIEW intent started from the
                    // StartActivity held by the dispatcher. A bad index, a bad cast or no matching
                    // activity is caught and printed.
                    String nextUrl =((PromoApp) list.get(rPosition)).linkUrl;
                    Uri uri = Uri.parse(nextUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    StartActivity apps = (StartActivity) dispatcher2.target;
                    apps.startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            }
            case 4:
            {
                PickerAdapter adapters = (PickerAdapter) this.owner;
                PaintFragment fragment = (PaintFragment) adapters.host;
                if (fragment != null)
                {
                    int rPosition =this.position;
                    // data is an int array of colours here, and the clicked colour becomes the
                    // stroke colour, which updateStroke then applies. A null host ignores the
                    // click.
                    int colors = ((int[]) adapters.data)[rPosition];
                    fragment.paintView.setPaintStrokeColor(colors);
                    fragment.updateStroke();
                }
                break;
            }
            default:
            {
                ThumbnailAdapter2 adapter = (ThumbnailAdapter2) this.owner;
                int rPosition =this.position;
                CollageView collage = (CollageView) adapter.target;
                ItemHolder holder = (ItemHolder) collage.recyclerView.H(rPosition);
                // CollageView.selectedPosition is a static value shared by every collage, holding
                // the highlighted item; a value of -1 skips the dimming step.
                int positions = CollageView.selectedPosition;
                if (positions != rPosition)
                {
                    // When a different item was selected before, its row is rebound and change
                    // animations on the item animator are turned off.
                    adapter.notifyItemChanged(positions);
                    ((DefaultItemAnimator) collage.recyclerView.getItemAnimator()).supportsChangeAnimations = false;
                }
                if (CollageView.selectedPosition != -1 && collage.recyclerView.H(CollageView.selectedPosition) != null)
                {
                    // If the old row is still bound it is dimmed directly: its title takes the
                    // holder colour, and its thumbnail is tinted too unless toolType is 2.
                    int rPosition2 = CollageView.selectedPosition;
                    ItemHolder holders = (ItemHolder) collage.recyclerView.H(rPosition2);
                    if (collage.toolType != 2)
                    {
                        holders.thumbnail.setColorFilter(collage.getHostContext().getResources().getColor(R.color.color_holder_thumbnail), PorterDuff.Mode.SRC_ATOP);
                    }
                    holders.titleText.setTextColor(collage.getHostContext().getResources().getColor(R.color.color_holder_thumbnail));
                }

                // The clicked row is highlighted by clearing its tint and using the selected text
                // colour, and its position becomes the new selection.
                holder.thumbnail.clearColorFilter();
                holder.titleText.setTextColor(collage.getHostContext().getResources().getColor(R.color.color_holder_selected_text));
                CollageView.selectedPosition = rPosition;
                CollageView collageView = (CollageView) adapter.target;
                if (collageView.toolType == 2 || collageView.toolType == 3)
                {
                    // The id packs tool and position as toolType * 100 + position, so toolType 3
                    // at position 4 gives 304. Tool 1 is then selected and its panel shown.
                    EditImageActivity.selectedItemId = collageView.toolType * 100 + rPosition;
                    collageView.editor.selectTool(1);
                    collageView.editor.showToolPanel(1);
                }
                else if (collageView.toolType == 5)
                {
                    // For tool type 5 the view's tag string is stored instead and tool 7 is
                    // opened, while any other tool type only changes the highlight.
                    String str = (String) view.getTag();
                    EditImageActivity.selectedTag = str;
                    collageView.editor.selectTool(7);
                    collageView.editor.showToolPanel(7);
                }
                break;
            }
        }
    }
}
