package com.solderio.video.maker.activity;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import admob.AdSize;
import admob.AdView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaskRunnable;
import app.editor.EditCallback;
import app.ui.CallbackDispatcher2;
import app.ui.SongClickListener;
import app.ui.SongListAdapter;
import app.ui.SongPreparedListener;
import app.widget.RangeSeekBar;

import base.BaseActivity;

import com.solderio.video.maker.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import network.RequestQueues;
import com.android.volley.toolbox.StringRequest;

/**
 * Online songs: the server's song list; a tapped song is downloaded once into the music folder
 * and played, a bar picks the clip of it, and "use" cuts that clip to the editor's music file
 * (trimmed_mp3 in outputDir) and returns RESULT_OK.
 */
public class SongActivity extends BaseActivity {
    public static final String SONGS_URL = "https://www.appserver.example/photoeffect/songs.php";

    /** Row of the online list that plays, or -1. */
    public static int playingIndex = -1;
    /** Row of the device list that plays, or -1. */
    public static int selectedIndex = -1;
    /** Row of the online list being downloaded. */
    public static int playbackSource = -1;
    /** Download URL and cache name of the tapped song. */
    public static String currentTitle;
    public static String currentArtist;
    public static MediaPlayer mediaPlayer;
    public static SongListAdapter ringtoneAdapter;
    /** Clip start and end in ms. */
    public static int currentPosition;
    public static int lastSeekPosition;

    public final ArrayList ringtones = new ArrayList();
    public RecyclerView soundList;
    public TextView emptyText;
    public View progressView;
    public ImageView thumbView;
    public ImageView playIcon;
    public LinearLayout listLayout;
    public LinearLayout emptyLayout;
    public LinearLayout trimContainer;
    public TextView songName;
    public RangeSeekBar trimSlider;
    public Runnable adLoader;
    public FrameLayout bannerContainer;
    public AdView adListener;
    public File cacheFile;
    /** The song that plays; 0 in playState until one does. */
    public String currentPath;
    public int playState;

    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        playingIndex = -1;
        selectedIndex = -1;
        soundList = findViewById(R.id.sound_list);
        emptyText = findViewById(R.id.empty_text);
        progressView = findViewById(R.id.progress_view);
        thumbView = findViewById(R.id.thumb_view);
        playIcon = findViewById(R.id.play_icon);
        listLayout = findViewById(R.id.list_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        trimContainer = findViewById(R.id.trim_container);
        songName = findViewById(R.id.song_name);
        bannerContainer = findViewById(R.id.banner_container);
        findViewById(R.id.btn_back).setOnClickListener(new SongClickListener(this, 3));
        findViewById(R.id.btn_use).setOnClickListener(new SongClickListener(this, 2));
        new SongClickListener(this, 0).onClick(thumbView);
        progressView.setVisibility(View.VISIBLE);
        RequestQueues.newQueue(this).add(new StringRequest(SONGS_URL, new CallbackDispatcher2(5, this), new EditCallback(0, this)));
        bannerContainer.post(new TaskRunnable(9, this));
    }

    /**
     * Mode 0 plays path from the start (a new song, with a clip bar over its whole length); mode 1
     * pauses or resumes the song that plays.
     */
    public final void playMedia(int mode, String path) {
        if (mode == 1 && mediaPlayer != null && path.equals(currentPath)) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            refreshAdapters();
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            // The clip bar is made before the player is prepared: the prepared listener attaches to it.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
            trimSlider = new RangeSeekBar(this, duration);
            trimSlider.setMin_cut_time(Math.min(3000L, duration));
            trimContainer.removeAllViews();
            trimContainer.addView(trimSlider);
            songName.setText(new File(path).getName());
            new SongClickListener(this, 1).onClick(playIcon);
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            currentPath = path;
            playState = 1;
            player.setDataSource(path);
            player.setOnPreparedListener(new SongPreparedListener(this, System.currentTimeMillis()));
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        refreshAdapters();
    }

    public final void refreshAdapters() {
        if (ringtoneAdapter != null) {
            ringtoneAdapter.notifyDataSetChanged();
        }
    }

    public final AdSize getBannerSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float width = bannerContainer.getWidth();
        if (width == 0) {
            width = metrics.widthPixels;
        }
        return AdSize.forWidth(this, (int) (width / metrics.density));
    }

    @Override
    public final void onDestroy() {
        if (adListener != null) {
            adListener.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
