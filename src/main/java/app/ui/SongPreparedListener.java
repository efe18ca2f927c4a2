/*
 * Runs once the MediaPlayer has prepared a song. It attaches a range listener holding the player
 * to the activity's trimSlider, then runs a DelayedTask after one second on a Handler created on
 * the calling thread.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.Handler;

import com.solderio.video.maker.activity.SongActivity;

import app.listener.BackgroundColorListener;
import app.media.task.DelayedTask;

public final class SongPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SongActivity songActivity;
    public final long startTime;

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        songActivity.trimSlider.setOnRangeSeekBarChangeListener(
                new BackgroundColorListener(this, mediaPlayer, 17, false)
        );
        songActivity.trimSlider.h();

        Handler handler = new Handler();

        DelayedTask task = new DelayedTask(this, mediaPlayer, handler, 11, false);
        // The pending task is kept in the activity's adLoader field, so the activity holds a
        // reference to it.
        songActivity.adLoader = task;
        handler.postDelayed(task, 1000);
    }

    public SongPreparedListener(SongActivity songActivity, long startTime) {
        this.songActivity = songActivity;
        this.startTime = startTime;
    }
}
