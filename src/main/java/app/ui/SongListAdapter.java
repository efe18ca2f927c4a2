/*
 * RecyclerView adapter for two song lists, with the list kind fixed by mode at construction. Mode
 * 0 binds AudioFile paths into SongItemHolder rows showing file name, duration and size, and marks
 * the row at SongActivity.selectedIndex. Any other mode binds SongItem entries into FileItemHolder
 * rows and marks SongActivity.playingIndex. Both kinds share one row layout, and each bound row
 * gets click listeners for its pause icon, play icon and row, which call back into the activity
 * field.
 */
package app.ui;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.SongActivity;
import com.google.android.gms.internal.ads.U6_2;

import java.io.File;
import java.util.ArrayList;

import app.ads.AppUtils;
import app.model.AudioFile;
import app.model.SongItem;
import androidx.recyclerview.widget.RecyclerView;

public final class SongListAdapter extends RecyclerView.Adapter {
    /**
     * Read by all three overrides. g() creates the holder type and f() casts to it by this same
     * value, so one adapter never mixes holder types.
     */
    public final int mode;

    public final SongActivity activity;

    /**
     * Raw list whose elements are cast to AudioFile in mode 0 and to SongItem otherwise, so its
     * contents must match the mode.
     */
    public final ArrayList items;

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList arrayList = this.items;
        switch (this.mode) {
            case 0: {
                SongItemHolder holder = (SongItemHolder) viewHolder;

                TextView nameTextView = holder.nameText;
                ImageView playIcon = holder.playIcon;
                ImageView pauseIcon = holder.pauseIcon;

                File file = new File(
                        ((AudioFile) arrayList.get(position)).path);
                nameTextView.setText(file.getName());

                // The retriever is closed by try-with-resources. Any failure here is printed and
                // leaves infoText as it was, including a null duration that makes parseInt throw
                // NumberFormatException.
                try (MediaMetadataRetriever mmr = new MediaMetadataRetriever()) {
                    mmr.setDataSource(
                            ((AudioFile) arrayList.get(position)).path);

                    int durationMs = Integer.parseInt(
                            mmr.extractMetadata(
                                    MediaMetadataRetriever.METADATA_KEY_DURATION));

                    String duration =
                            SongActivity.formatDuration(durationMs);

                    // Converts bytes to megabytes: a 5,242,880-byte file gives 5.00, printed with
                    // two decimals after the duration.
                    double fileSizeMb =
                            new File(
                                    ((AudioFile) arrayList.get(position)).path)
                                    .length() / 1024.0 / 1024.0;

                    holder.infoText.setText(
                            duration + " | " +
                                    String.format("%.2f", fileSizeMb) + " MB");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The pause icon shows only on the selected row, and only while a MediaPlayer
                    // exists. Every other row gets the play icon, so rebinding resets stale icons.
                    if (SongActivity.selectedIndex != position) {

                        pauseIcon.setVisibility(View.GONE);
                        playIcon.setVisibility(View.VISIBLE);

                    } else {

                        MediaPlayer mediaPlayer = SongActivity.mediaPlayer;

                        if (mediaPlayer != null) {
                            pauseIcon.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.GONE);
                        } else {
                            pauseIcon.setVisibility(View.GONE);
                            playIcon.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // New listeners are attached on every bind, so each one carries the current
                // position and holder.
                pauseIcon.setOnClickListener(new SongItemClickListener(this, position, holder, 0));
                playIcon.setOnClickListener(new SongItemClickListener(this, position, holder, 1));
                holder.container.setOnClickListener(new SongItemClickListener(this, position, holder, 2));
                return;
            }
            default: {
                FileItemHolder holder2 = (FileItemHolder) viewHolder;

                TextView nameTextView2 = holder2.nameText;
                ImageView pauseIcon2 = holder2.pauseIcon;
                ImageView playIcon2 = holder2.playIcon;

                nameTextView2.setText(
                        ((SongItem) arrayList.get(position)).name);

                String path = ((SongItem) arrayList.get(position)).info;
                holder2.pathText.setText(path);

                try {
                    if (SongActivity.playingIndex != position) {

                        pauseIcon2.setVisibility(View.GONE);
                        playIcon2.setVisibility(View.VISIBLE);

                    } else {

                        MediaPlayer mediaPlayer = SongActivity.mediaPlayer;

                        if (mediaPlayer != null) {
                            pauseIcon2.setVisibility(View.VISIBLE);
                            playIcon2.setVisibility(View.GONE);
                        } else {
                            pauseIcon2.setVisibility(View.GONE);
                            playIcon2.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    e.toString();
                }
                // Every file row gets a cache folder built from AppUtils.fallbackPathC. Each
                // listener builds <folder>/<fileName>.mp3 from it.
                File file2 = new File(AppUtils.fallbackPathC);
                pauseIcon2.setOnClickListener(new FileItemClickListener(this, position, file2, holder2, 0));
                playIcon2.setOnClickListener(new FileItemClickListener(this, position, file2, holder2, 1));
                holder2.container.setOnClickListener(
                        new FileItemClickListener(
                                this,
                                position,
                                file2,
                                holder2,
                                2
                        )
                );
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder g(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                // Both modes inflate the same item layout and look up the same view ids; they
                // differ only in the holder class that keeps them.
                View view = U6_2.l(viewGroup,
                        R.layout.item_preview_song_layout,
                        viewGroup,
                        false
                );
                SongItemHolder holder = new SongItemHolder(view);

                holder.container = (LinearLayout)
                        view.findViewById(R.id.mainLayout);

                holder.pauseIcon = (ImageView)
                        view.findViewById(R.id.pauseIcon);

                holder.playIcon = (ImageView)
                        view.findViewById(R.id.playIcon);

                holder.nameText = (TextView)
                        view.findViewById(R.id.fileName);

                holder.infoText = (TextView)
                        view.findViewById(R.id.fileInfo);

                return holder;
            }
            default: {
                View view = U6_2.l(viewGroup,
                        R.layout.item_preview_song_layout,
                        viewGroup,
                        false
                );
                FileItemHolder holder2 = new FileItemHolder(view);

                holder2.container = (LinearLayout)
                        view.findViewById(R.id.mainLayout);

                holder2.pauseIcon = (ImageView)
                        view.findViewById(R.id.pauseIcon);

                holder2.playIcon = (ImageView)
                        view.findViewById(R.id.playIcon);

                holder2.nameText = (TextView)
                        view.findViewById(R.id.fileName);

                holder2.pathText = (TextView)
                        view.findViewById(R.id.fileInfo);

                return holder2;
            }
        }
    }

    public SongListAdapter(SongActivity activity, ArrayList audioFiles, int i) {
        this.mode = i;
        this.activity = activity;
        this.items = audioFiles;
    }
}
