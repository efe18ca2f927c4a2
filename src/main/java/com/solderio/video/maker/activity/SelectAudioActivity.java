/*
 * Screen for choosing an audio track, with a pager of track lists and a small player panel.
 * onCreate binds the player views, resets the shared Application.currentIndex to -1, wires four
 * AudioSelectClickListener codes and gives the pager an AudioPagerAdapter. playPath drives the
 * process-wide AudioPlayer singleton. It stops the previous track, prepares the new URI, attaches
 * the play and pause icons, the seek bar and the position and duration views, and only then starts
 * playback. Back and onDestroy both pause and stop the singleton, so the player does not keep
 * playing after the screen goes. The caller receives result false on Back. When a child screen
 * reports success under request code 4444, the caller receives result true with code 101.
 */
package com.solderio.video.maker.activity;

import audio.AudioPlayer;

import seek.SeekListener;

import playback.PlayerAction;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;

import observers.ResultContract;

import app.activityresult.ActivityResultLauncher;

import base.BaseActivity;

import java.io.PrintStream;
import java.util.ArrayList;

import app.maker.AudioPickerFragment;

import app.ui.AudioSelectClickListener;
import ui.AudioPagerAdapter;
import app.ui.CallbackDispatcher2;

public class SelectAudioActivity extends BaseActivity {
    public LinearLayout bottomLayout;
    public int currentPosition = -1;
    /**
     * 0 once a track of the device list has been picked for playback.
     */
    public int selectedIndex = -1;
    public String currentPath;
    public String lastPath;
    public LinearLayout hiddenPanel;
    public ImageView nextView;
    public ImageView previousView;
    public SelectAudioActivity selfActivity;
    public ViewPager viewPager;
    public TextView durationView;
    public TextView positionView;
    public SeekBar seekBar;
    public ImageView pauseView;
    public ImageView playView;
    public ProgressBar loadingBar;
    public TextView fileNameView;
    public String pendingPath;
    public AudioPickerFragment mediaHelper;

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed. The activity result API requires this to happen before the activity reaches
     * STARTED.
     */
    public final ActivityResultLauncher pickAudioLauncher = registerForActivityResult(new ResultContract(2), new CallbackDispatcher2(4, this));


    // Play audio
    public final void playPath(String path) {
        // Set before anything can fail, so currentPath names the file that was last attempted even
        // if preparing it throws.
        currentPath = path;
        // With no slash, lastIndexOf gives -1 and the +1 turns that into 0, so the whole path is
        // shown. For example, "/sdcard/a.mp3" shows as "a.mp3".
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        fileNameView.setText(fileName);

        try {
            // The stop has its own try, so a failure while stopping the old track does not prevent
            // the new one from being prepared.
            AudioPlayer.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AudioPlayer audioPlayer = AudioPlayer.getInstance();
            audioPlayer.prepare(this, Uri.parse(path));

                ImageView play = playView;
                if (play == null) {
                    // This NullPointerException is caught by the outer catch below and printed, so
                    // start is never reached.
                    throw new NullPointerException("PlayView cannot be null");
                }

                audioPlayer.playView = play;
                ((ArrayList) audioPlayer.playListeners).add(0, new PlayerAction(audioPlayer, 0));
                ((View) audioPlayer.playView).setOnClickListener(new PlayerAction(audioPlayer, 1));

                ImageView pause = pauseView;
                if (pause == null) {
                    throw new NullPointerException("PauseView cannot be null");
                }

                audioPlayer.pauseView = pause;
                ((ArrayList) audioPlayer.pauseListeners).add(0, new PlayerAction(audioPlayer, 2));
                ((View) audioPlayer.pauseView).setOnClickListener(new PlayerAction(audioPlayer, 3));


                // The seek bar is optional. A null one is stored as it is and the range setup is
                // skipped. When present, the maximum is the track length in milliseconds as
                // reported by MediaPlayer.getDuration.
                if ((audioPlayer.seekBar = seekBar) != null) {
                    long duration = ((MediaPlayer) audioPlayer.mediaPlayer).getDuration();
                    ((SeekBar) audioPlayer.seekBar).setMax((int) duration);
                    ((SeekBar) audioPlayer.seekBar).setProgress(0);
                    // Add seekbar listener
                    ((SeekBar) audioPlayer.seekBar).setOnSeekBarChangeListener(new SeekListener(1, audioPlayer));
                }

                audioPlayer.positionView = positionView;
                // The position display is reset to 0 before playback begins.
                audioPlayer.updatePosition(0);
                audioPlayer.setDurationView(durationView);

                // Playback starts only after every view is attached, so the controls can follow it
                // from the first moment.
                AudioPlayer.getInstance().start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. On that path the intent is used without a null check, so a null intent
        // would throw.
        if (resultCode == -1) {
            PrintStream printStream = System.out;
            intent.getBooleanExtra("result", false);
            printStream.getClass();
            // Only request code 4444 with result true is passed on. The caller then sees code 101
            // with result true, and this screen closes.
            if (requestCode == 4444 && intent.getBooleanExtra("result", false)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", true);
                setResult(101, resultIntent);
                finish();
                printStream.getClass();
            }
        }
    }

    public final void onBackPressed() {
        // The player is a singleton that outlives this activity, so it is paused and stopped
        // before leaving.
        AudioPlayer.getInstance().pause();
        AudioPlayer.getInstance().stop();

        Intent intent = new Intent();
        intent.putExtra("result", false);
        // Back reports RESULT_OK too, so callers must tell a cancel from a success by the result
        // extra, not by the code.
        setResult(-1, intent);
        finish();

    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_audio);
        this.selfActivity = this;

        new Handler();
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new AudioSelectClickListener(this, 0));
        // Shared application state, reset to -1 each time this screen is created.
        Application.currentIndex = -1;
        this.loadingBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.seekBar = (SeekBar) findViewById(R.id.seek_bar);
        this.pauseView = (ImageView) findViewById(R.id.pause_icon);
        this.playView = (ImageView) findViewById(R.id.play_icon);
        this.bottomLayout = (LinearLayout) findViewById(R.id.view_of_recycler_view);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.positionView = (TextView) findViewById(R.id.position_text);
        this.durationView = (TextView) findViewById(R.id.duration_text);
        // playPath writes to fileNameView, so it must be set before any playback.
        this.fileNameView = (TextView) findViewById(R.id.song_title);
        this.hiddenPanel = (LinearLayout) findViewById(R.id.hidden_panel);
        this.nextView = (ImageView) findViewById(R.id.next_step);
        this.previousView = (ImageView) findViewById(R.id.confirm_step);
        // Codes 1 and 2 select the listener's action for the next and confirm icons; code 0 is the
        // back button and code 3 is the bottom bar.
        this.nextView.setOnClickListener(new AudioSelectClickListener(this, 1));
        this.previousView.setOnClickListener(new AudioSelectClickListener(this, 2));
        // The panel starts hidden.
        this.hiddenPanel.setVisibility(View.GONE);
        this.viewPager.setAdapter(new AudioPagerAdapter(this, getSupportFragmentManager()));
        this.bottomLayout.setOnClickListener(new AudioSelectClickListener(this, 3));
    }

    public final void onDestroy() {
        // After Back, this runs again, so pause and stop are called a second time on the
        // singleton.
        AudioPlayer.getInstance().pause();
        AudioPlayer.getInstance().stop();
        super.onDestroy();
    }
}
