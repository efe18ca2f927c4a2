/*
 * Handles taps on a row of the first song list, whose items are AudioFile paths played directly
 * with no download. The play icon and the row itself make the row the selected one, clear the
 * other list's playingIndex, refresh both adapters and start the file with playMedia mode 0. The
 * pause icon on the already selected row flips the icons and calls playMedia with mode 1.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.solderio.video.maker.activity.SongActivity;

import java.io.File;
import java.util.ArrayList;

import app.model.AudioFile;

public final class SongItemClickListener implements View.OnClickListener {
    /**
     * 0 for the pause icon, 1 for the play icon and 2 for the row, as set in SongListAdapter;
     * other values act like 1.
     */
    public final int action;
    public final SongListAdapter adapter;
    public final int position;
    public final SongItemHolder holder;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                int selected = SongActivity.selectedIndex;
                int index = this.position;
                // A pause tap on any row other than the selected one does nothing.
                if (selected == index) {
                    MediaPlayer mediaPlayer = SongActivity.mediaPlayer;
                    if (mediaPlayer != null) {
                        // The icons follow the player's state before the call: if it is playing
                        // the play icon is shown, otherwise the pause icon.
                        if (mediaPlayer.isPlaying()) {
                            SongItemHolder holder = this.holder;
                            holder.playIcon.setVisibility(View.VISIBLE);
                            holder.pauseIcon.setVisibility(View.GONE);
                        } else {
                            SongItemHolder holder = this.holder;
                            holder.playIcon.setVisibility(View.GONE);
                            holder.pauseIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    SongListAdapter adapter = this.adapter;
                    SongActivity songActivity = adapter.activity;
                    ArrayList audioFiles = adapter.items;
                    File file = new File(
                            ((AudioFile) audioFiles.get(index)).path);
                    songActivity.playMedia(1, file.getAbsolutePath());
                }
            }

            case 1 -> {

                int index = this.position;
                SongActivity.selectedIndex = index;
                // Setting playingIndex to -1 clears the active row of the other list, just as
                // FileItemClickListener sets selectedIndex to -1.
                SongActivity.playingIndex = -1;
                SongListAdapter adapter = this.adapter;
                adapter.activity.refreshAdapters();

                SongItemHolder holder = this.holder;

                // Set directly because SongListAdapter shows the pause icon on the selected row
                // only when SongActivity.mediaPlayer is already non-null.
                holder.playIcon.setVisibility(View.GONE);
                holder.pauseIcon.setVisibility(View.VISIBLE);

                ArrayList arrayList = adapter.items;

                adapter.activity.playMedia(
                        0,
                        new File(((AudioFile) arrayList.get(index)).path)
                                .getAbsolutePath()
                );
            }

            // Same steps as the play-icon case, reached by tapping the row.
            default -> {

                int index = this.position;
                SongActivity.selectedIndex = index;
                SongActivity.playingIndex = -1;
                SongListAdapter adapter = this.adapter;
                adapter.activity.refreshAdapters();

                SongItemHolder holder = this.holder;

                holder.playIcon.setVisibility(View.GONE);
                holder.pauseIcon.setVisibility(View.VISIBLE);

                SongActivity activity = adapter.activity;

                ArrayList items = adapter.items;

                activity.playMedia(
                        0,
                        new File(((AudioFile) items.get(index)).path)
                                .getAbsolutePath()
                );
            }
        }
    }

    public SongItemClickListener(SongListAdapter adapter, int position, SongItemHolder holder, int i) {
        this.action = i;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
