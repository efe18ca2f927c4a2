/*
 * One thread class runs one of several background jobs, chosen by mode, with target holding the
 * job's input. Mode 0 decides whether the audio trimmer should read through a file descriptor,
 * using a weekly cached playback test, then prepares the trimmer's MediaPlayer. Mode 1 sends a GET
 * request built from a parameter map and reads only the response code. Mode 2 calls decoder.h()
 * until it returns false, and any other mode passes target as a String to d on a new m_2.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.solderio.video.maker.activity.TrimeAudioActivity;
import app.dispatch.TaskRunnable;
import audio.SeekTestCompletionListener;
import audio.SeekTestState;
import Y2.d_2;
import z3.m_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

public final class TaskThread extends Thread {
    public final int mode;
    public final Object target;

    public TaskThread(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final TrimeAudioActivity obj = (TrimeAudioActivity) target;

                boolean z = false;
                SharedPreferences p = obj.getPreferences(Context.MODE_PRIVATE);
                boolean res = p.getBoolean("seek_test_result", false);

                // A missing date reads as 0, so the first run tests.
                long last_test = p.getLong("seek_test_date", 0);
                long now = (new Date()).getTime();
                // 7 * 24 * 3600 * 1000 is 604800000 ms, one week, which still fits in an int. The
                // test reruns only after that much time; otherwise the stored result is reused.
                if (now - last_test >= 7 * 24 * 3600 * 1000) {
                    // Once a week: play a short silent clip from a file descriptor offset and
                    // check that playback completes shortly after it has started
                    res = false;
                    // A random long in the name makes a clash unlikely; if the open below succeeds
                    // because the file exists, no test runs and z stays false.
                    String path = "/sdcard/silence" + (new Random()).nextLong() + ".mp3";
                    File cacheFile = new File(path);
                    try {
                        new RandomAccessFile(cacheFile, "r");
                    } catch (Exception e) {
                        try {
                            cacheFile.createNewFile();
                            try {
                                FileOutputStream out = new FileOutputStream(cacheFile);
                                // 80 copies of a 104-byte frame give an 8320-byte file.
                                for (int i = 0; i < 80; i++) {
                                    out.write(SeekTestState.frame, 0, 104);
                                }
                                out.close();
                                MediaPlayer mp = new MediaPlayer();
                                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                FileInputStream fd = new FileInputStream(path);
                                // Offset 7280 skips the first 70 frames and length 1040 covers 10,
                                // so playback starts partway into the file.
                                mp.setDataSource(fd.getFD(), 7280, 1040);
                                mp.prepare();
                                SeekTestState.startedAt = 0;
                                SeekTestState.completedAt = 0;
                                mp.setOnCompletionListener(new SeekTestCompletionListener());
                                mp.start();
                                boolean failed = false;
                                // Waits up to 200 polls of 10 ms, about 2 s, for the position to
                                // move past 0, and records that moment as the start.
                                for (int i = 0; i < 200 && SeekTestState.startedAt == 0; i++) {
                                    try {
                                        if (mp.getCurrentPosition() > 0) {
                                            SeekTestState.startedAt = System.currentTimeMillis();
                                        }
                                        Thread.sleep(10);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        failed = true;
                                        break;
                                    }
                                }
                                if (!failed && SeekTestState.startedAt != 0) {
                                    // Then waits up to 300 polls, about 3 s, for the completion
                                    // listener to set completedAt.
                                    for (int i = 0; i < 300 && SeekTestState.completedAt == 0; i++) {
                                        Thread.sleep(10);
                                    }
                                    long completedAt = SeekTestState.completedAt;
                                    long startedAt = SeekTestState.startedAt;
                                    // The test passes only if completion came after the start and
                                    // within 2000 ms of it; with a start at 1000, completion at
                                    // 1500 passes and completion at 3500 fails.
                                    if (completedAt > startedAt && completedAt < startedAt + 2000) {
                                        res = true;
                                    }
                                    SharedPreferences.Editor editor = p.edit();
                                    editor.putLong("seek_test_date", now);
                                    editor.putBoolean("seek_test_result", res);
                                    editor.commit();
                                    try {
                                        cacheFile.delete();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                    z = res;
                                } else {
                                    try {
                                        cacheFile.delete();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                    SharedPreferences.Editor editor = p.edit();
                                    editor.putLong("seek_test_date", now);
                                    editor.putBoolean("seek_test_result", res);
                                    editor.commit();
                                }
                            } catch (Exception e4) {
                                // A failure after the file was created only deletes it; nothing is
                                // stored, so the test runs again on the next start.
                                try {
                                    cacheFile.delete();
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                        } catch (Exception e1) {
                            // the test file couldn't be created, so the result stays false
                        }
                    }
                } else {
                    z = res;
                }
                // z decides whether the activity reads the audio through a file descriptor.
                obj.useFileDescriptor = z;

                MediaPlayer mediaPlayer;
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(obj.audioFile.getAbsolutePath());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepare();
                    obj.mediaPlayer = mediaPlayer;
                } catch (final IOException exception) {
                    // A prepare failure is reported on the UI thread, and obj.mediaPlayer is left
                    // unset.
                    obj.uiHandler.post(new TaskRunnable(this, exception));
                    return;
                }
                break;
            case 1:
                final HashMap<String, String> params = (HashMap<String, String>) target;
                Uri.Builder buildUpon2 = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each map entry becomes one query parameter appended to the fixed base URL.
                for (String str2 : params.keySet()) {
                    buildUpon2.appendQueryParameter(str2, params.get(str2));
                }
                String uri2 = buildUpon2.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri2).openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Only the status code is read; non-2xx responses and the caught
                        // exceptions end the job without rethrowing.
                        if (responseCode < 200 || responseCode >= 300) {
                            new StringBuilder(String.valueOf(uri2).length() + 65);
                        }
                    } finally {
                        // The finally block disconnects even when getResponseCode throws.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e7) {
                    String valueOf2 = String.valueOf(e7.getMessage());
                    new StringBuilder(String.valueOf(uri2).length() + 32 + valueOf2.length());
                } catch (IOException e8) {
                    String valueOf3 = String.valueOf(e8.getMessage());
                    new StringBuilder(String.valueOf(uri2).length() + 27 + valueOf3.length());
                } catch (RuntimeException e9) {
                    String valueOf4 = String.valueOf(e9.getMessage());
                    new StringBuilder(String.valueOf(uri2).length() + 27 + valueOf4.length());
                }
                break;
            case 2:
                final d_2 decoder = (d_2) target;

                try {
                    // Loops until h returns false; an interruption becomes an
                    // IllegalStateException, which ends this thread uncaught.
                    while (decoder.h()) {
                    }
                    return;
                } catch (InterruptedException e10) {
                    throw new IllegalStateException(e10);
                }
            default:
                new m_2(null).d((String) this.target);
                break;
        }
    }

    public TaskThread(d_2 decoder) {
        // Sets mode to 2, stores the decoder as target and names the thread.
        super("ExoPlayer:SimpleDecoder");
        this.mode = 2;
        this.target = decoder;
    }
}
