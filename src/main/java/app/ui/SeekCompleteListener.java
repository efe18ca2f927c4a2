/*
 * Resumes trim playback after each seek unless the activity's isPreviewActive flag is set, so
 * TrimRangeListener's event 1 seek restarts playing while its event 2 seek only shows that frame.
 */
package app.ui;

import android.media.MediaPlayer;

import com.solderio.video.maker.activity.TrimVideoActivity;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener
{
    public final VideoPreparedListener owner;

    public SeekCompleteListener(VideoPreparedListener preparedListener) {
        owner = preparedListener;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer)
    {
        TrimVideoActivity trimVideoActivity = owner.activity;
        if (!trimVideoActivity.isPreviewActive)
            trimVideoActivity.startPlayback();
    }
}
