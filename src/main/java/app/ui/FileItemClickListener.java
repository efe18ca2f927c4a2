/*
 * Handles taps on a row of the second song list, where each row is a SongItem whose audio is
 * cached as folder/<fileName>.mp3. A tap copies the row's url and fileName into the static
 * SongActivity.currentTitle and currentArtist, and points the activity's cacheFile at that path.
 * If the cached file exists, it goes to SongActivity.playMedia. If not, any playing MediaPlayer is
 * paused and a MediaDownloadTask is started for the url. The row's icons, and the static
 * playingIndex and selectedIndex shared with SongListAdapter and SongItemClickListener, are
 * updated along the way.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

import com.solderio.video.maker.activity.SongActivity;

import java.io.File;
import java.util.ArrayList;

import app.model.SongItem;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * Set by SongListAdapter when binding: 0 for the pause icon, 1 for the play icon and 2 for the
     * whole row. Any value other than 0 and 1 takes the default branch.
     */
    public final int action;
    public final SongListAdapter adapter;
    public final int position;
    public final File folder;
    public final FileItemHolder holder;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                int playing = SongActivity.playingIndex;
                int index = this.position;
                // Only the row that is already playing reacts to its pause icon; on any other row
                // this tap does nothing.
                if (playing == index) {
                    SongListAdapter adapter = this.adapter;
                    SongActivity.currentTitle = ((SongItem) adapter.items.get(index)).url;
                    SongActivity.currentArtist = ((SongItem) adapter.items.get(index)).fileName;
                    // With fileName "intro" the cache file is <folder>/intro.mp3. Every branch
                    // builds the same name, so the download and playback paths must agree on it.
                    File file = new File(
                            this.folder,
                            (SongActivity.currentArtist + ".mp3"));
                    SongActivity songActivity = adapter.activity;
                    songActivity.cacheFile = file;
                    if (songActivity.cacheFile.exists()) {
                        MediaPlayer mediaPlayer = SongActivity.mediaPlayer;
                        if (mediaPlayer != null) {
                            // The icons are flipped from the player's state before playMedia is
                            // called: a playing player leaves the play icon showing, and a paused
                            // one leaves the pause icon.
                            if (mediaPlayer.isPlaying()) {
                                FileItemHolder holder = this.holder;
                                holder.playIcon.setVisibility(View.VISIBLE);
                                holder.pauseIcon.setVisibility(View.GONE);
                            } else {
                                FileItemHolder holder = this.holder;
                                holder.playIcon.setVisibility(View.GONE);
                                holder.pauseIcon.setVisibility(View.VISIBLE);
                            }
                        }
                        // Mode 1 is passed for a tap on the active row; the play and row branches
                        // pass 0 when a row becomes active.
                        songActivity.playMedia(1, songActivity.cacheFile.getAbsolutePath());
                        return;
                    }
                    MediaPlayer mediaPlayer = SongActivity.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        SongActivity.mediaPlayer.pause();
                    }
                    // THREAD_POOL_EXECUTOR lets the download run alongside other AsyncTasks
                    // instead of queuing on the serial default executor. The url held in
                    // currentTitle is its only argument.
                    new MediaDownloadTask(songActivity).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            new String[]{SongActivity.currentTitle});
                }
            }
            case 1 -> {
                SongListAdapter adapter = this.adapter;
                ArrayList arrayList = adapter.items;
                int index = this.position;
                SongActivity.currentTitle = ((SongItem) arrayList.get(index)).url;
                SongActivity.currentArtist = ((SongItem) adapter.items.get(index)).fileName;
                File file = new File(
                        this.folder,
                        (SongActivity.currentArtist + ".mp3"));
                SongActivity songActivity = adapter.activity;
                songActivity.cacheFile = file;
                if (!songActivity.cacheFile.exists()) {
                    // playbackSource records which row started the download, because playingIndex
                    // is only set once the file exists.
                    SongActivity.playbackSource = index;
                    MediaPlayer mediaPlayer = SongActivity.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        SongActivity.mediaPlayer.pause();
                    }
                    new MediaDownloadTask(songActivity).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            new String[]{SongActivity.currentTitle});
                    return;
                }
                // Setting playingIndex and clearing selectedIndex to -1 keeps at most one row
                // active across both lists, since SongItemClickListener does the reverse.
                SongActivity.playingIndex = index;
                SongActivity.selectedIndex = -1;
                songActivity.refreshAdapters();
                FileItemHolder holder = this.holder;
                // The icons are set directly because SongListAdapter shows the pause icon on the
                // active row only when SongActivity.mediaPlayer is already non-null.
                holder.playIcon.setVisibility(View.GONE);
                holder.pauseIcon.setVisibility(View.VISIBLE);
                songActivity.playMedia(0, songActivity.cacheFile.getAbsolutePath());
            }
            // Same steps as the play-icon case, reached by tapping the row itself.
            default -> {
                SongListAdapter adapter = this.adapter;
                ArrayList arrayList = adapter.items;
                int index = this.position;
                SongActivity.currentTitle = ((SongItem) arrayList.get(index)).url;
                SongActivity.currentArtist = ((SongItem) adapter.items.get(index)).fileName;
                File file = new File(
                        this.folder,
                        (SongActivity.currentArtist + ".mp3"));
                SongActivity songActivity = adapter.activity;
                songActivity.cacheFile = file;
                if (!songActivity.cacheFile.exists()) {
                    SongActivity.playbackSource = index;
                    MediaPlayer mediaPlayer = SongActivity.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        SongActivity.mediaPlayer.pause();
                    }
                    new MediaDownloadTask(songActivity).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            new String[]{SongActivity.currentTitle});
                    return;
                }
                SongActivity.playingIndex = index;
                SongActivity.selectedIndex = -1;
                songActivity.refreshAdapters();
                FileItemHolder holder = this.holder;
                holder.playIcon.setVisibility(View.GONE);
                holder.pauseIcon.setVisibility(View.VISIBLE);
                songActivity.playMedia(0, songActivity.cacheFile.getAbsolutePath());
            }
        }
    }

    public FileItemClickListener(SongListAdapter adapter, int position, File folder, FileItemHolder holder, int i) {
        this.action = i;
        this.adapter = adapter;
        this.position = position;
        this.folder = folder;
        this.holder = holder;
    }
}
