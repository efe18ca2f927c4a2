/*
 * Background thread with two jobs. Mode 0 loads the trimmer's audio file through AudioFileLoader,
 * dismisses the loading dialog and posts a TrimAudioUiTask. It posts mode 0 when the loader
 * returns null, mode 1 to show the waveform while the activity is alive, and mode 2 after an
 * exception. Mode 1 flushes and releases an AudioTrack.
 */
package app.ui;

import android.media.AudioTrack;

import com.solderio.video.maker.activity.TrimeAudioActivity;
import app.audio.AudioFileLoader;
import app.player.media.ListenerAdapter;
import y2.v_2;

import java.util.Locale;

public final class TrimAudioWorker extends Thread {

    public final Object payload;
    public final int mode;
    public final Object activity;

    public TrimAudioWorker(TrimeAudioActivity audioActivity, ListenerAdapter payload) {
        mode = 0;
        this.activity = audioActivity;
        this.payload = payload;
    }

    public TrimAudioWorker(v_2 t, AudioTrack audioTrack) {
        // Sets mode 1, stores the releaser and track, and names the thread.
        super("ExoPlayer:AudioTrackReleaseThread");
        mode = 1;
        this.activity = t;
        this.payload = audioTrack;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final TrimeAudioActivity audioActivity = (TrimeAudioActivity) this.activity;
                try {
                    audioActivity.soundFile = AudioFileLoader.create(audioActivity.audioFile.getAbsolutePath(), (ListenerAdapter) this.payload);
                    final AudioFileLoader soundFile = audioActivity.soundFile;
                    if (soundFile == null) {
                        audioActivity.loadingDialog.dismiss();
                        // On a null loader result, the message names the file's extension:
                        // "Song.MP3" lowercases and splits to [song, mp3], giving the second
                        // string plus " mp3". A name without a dot uses the first string instead.
                        final String[] split = audioActivity.audioFile.getName().toLowerCase(Locale.ENGLISH).split("\\.");
                        String s;
                        if (split.length < 2) {
                            s = audioActivity.getResources().getString(2131886408);
                        } else {
                            s = audioActivity.getResources().getString(2131886123) + " " + split[split.length - 1];
                        }
                        audioActivity.uiHandler.post(new TrimAudioUiTask(this,s,0));
                        return;
                    }
                    audioActivity.loadingDialog.dismiss();
                    // If the activity is no longer alive, it is finished instead of having its
                    // views updated.
                    if (audioActivity.alive) {
                        audioActivity.uiHandler.post(new TrimAudioUiTask(this));
                        return;
                    }
                    audioActivity.finish();
                }
                catch (final Exception ex) {
                    // The dialog is dismissed here too, so every path of mode 0 closes it.
                    audioActivity.loadingDialog.dismiss();
                    ex.printStackTrace();
                    audioActivity.uiHandler.post(new TrimAudioUiTask(this,ex,2));
                }

                break;

            default:

                final v_2 releaser = (v_2) this.activity;
                final AudioTrack audioTrack = (AudioTrack) this.payload;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The finally block makes h.open() run even if flush or release throws.
                    releaser.h.open();
                }
                break;
        }
    }
}
