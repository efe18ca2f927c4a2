// Stand-in for the AudioWife-style audio player singleton (also called playback.PlaybackManager in
// the code): one android.media.MediaPlayer with play and pause views, click listener lists for
// each, a seek bar and position/duration labels that follow the playback.
package audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class AudioPlayer {
    public static final int UPDATE_INTERVAL_MS = 500;
    public static AudioPlayer instance;

    public MediaPlayer mediaPlayer;
    public View playView;
    public View pauseView;
    /**
     * In this stub nothing sets click handlers on the play and pause views, so these lists are
     * only cleared in prepare and never run; AudioWife calls its added play and pause listeners
     * when those views are clicked.
     */
    public final ArrayList<View.OnClickListener> playListeners = new ArrayList<>();
    public final ArrayList<View.OnClickListener> pauseListeners = new ArrayList<>();
    public SeekBar seekBar;
    public TextView positionView;
    public TextView durationView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            int position = mediaPlayer.getCurrentPosition();
            updatePosition(position);
            if (seekBar != null) {
                seekBar.setProgress(position);
            }
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, UPDATE_INTERVAL_MS);
            }
        }
    };

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Loads the audio into a new, prepared player; the click listener lists start empty. */
    public AudioPlayer prepare(Context context, Uri uri) throws IOException {
        playListeners.clear();
        pauseListeners.clear();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(context, uri);
        mediaPlayer.prepare();
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(updater);
            updatePosition(0);
            if (seekBar != null) {
                seekBar.setProgress(0);
            }
            showPlayView(true);
        });
        return this;
    }

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        showPlayView(false);
        handler.removeCallbacks(updater);
        handler.post(updater);
    }

    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(updater);
        showPlayView(true);
    }

    /** Stops and releases the player. */
    public void stop() {
        handler.removeCallbacks(updater);
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        showPlayView(true);
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
            updatePosition(position);
        }
    }

    public void updatePosition(int position) {
        if (positionView != null) {
            positionView.setText(formatTime(position));
        }
    }

    public void setDurationView(TextView view) {
        durationView = view;
        if (view != null && mediaPlayer != null) {
            view.setText(formatTime(mediaPlayer.getDuration()));
        }
    }

    public void showPlayView(boolean play) {
        if (playView != null) {
            playView.setVisibility(play ? View.VISIBLE : View.GONE);
        }
        if (pauseView != null) {
            pauseView.setVisibility(play ? View.GONE : View.VISIBLE);
        }
    }

    public static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
