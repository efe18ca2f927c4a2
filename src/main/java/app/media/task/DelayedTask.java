package app.media.task;

import android.media.MediaPlayer;
import android.os.Handler;

import app.ui.SongPreparedListener;

import com.solderio.video.maker.activity.SongActivity;

/**
 * Kind 11: SongActivity's clip loop. Every second while the song's player is the screen's player,
 * playback that has passed the clip end (lastSeekPosition) goes back to the clip start
 * (currentPosition).
 */
public final class DelayedTask implements Runnable {
    public final SongPreparedListener owner;
    public final MediaPlayer mediaPlayer;
    public final Handler handler;
    public final int kind;
    public final boolean flag;

    public DelayedTask(SongPreparedListener owner, MediaPlayer mediaPlayer, Handler handler, int kind, boolean flag) {
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
        this.handler = handler;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (SongActivity.mediaPlayer != mediaPlayer) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() >= SongActivity.lastSeekPosition) {
                mediaPlayer.seekTo(SongActivity.currentPosition);
            }
        } catch (IllegalStateException e) {
            return;
        }
        handler.postDelayed(this, 1000);
    }
}
