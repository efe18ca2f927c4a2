// Stand-in for ExoPlayer 2's SimpleExoPlayer (also app.player.VideoController in the code), over
// android.media.MediaPlayer: setMediaSource loads the source's uri and prepares it, play-when-ready
// starts or pauses it, repeat mode other than off loops it, and a StyledPlayerView gives it the
// surface to draw on.
package videoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import sources.MediaSourceWrapper;

public class VideoController {
    public static final int REPEAT_MODE_OFF = 0;

    public final Context context;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public Uri uri;
    public boolean playWhenReady;
    public boolean prepared;
    public boolean released;
    public int repeatMode;

    public VideoController(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setLooping(repeatMode != REPEAT_MODE_OFF);
            if (playWhenReady) {
                mp.start();
            }
        });
    }

    /**
     * Unlike ExoPlayer, which waits for prepare(), this starts preparing at once. A failure here
     * is only printed, not raised as a player error.
     */
    public void setMediaSource(MediaSourceWrapper source) {
        uri = source.source.uri;
        prepared = false;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared || released) {
            return;
        }
        if (playWhenReady) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (prepared && !released) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    public void setVideoSurface(Surface surface) {
        if (!released) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void stop() {
        if (prepared && !released) {
            mediaPlayer.stop();
        }
        prepared = false;
    }

    public void release() {
        if (!released) {
            released = true;
            prepared = false;
            mediaPlayer.release();
        }
    }
}
