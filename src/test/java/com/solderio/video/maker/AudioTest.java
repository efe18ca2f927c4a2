/*
 * Robolectric tests of the audio routes into EditSingleActivity: picking a device track in
 * SelectAudioActivity and trimming it in TrimeAudioActivity, downloading and clipping a server
 * song in SongActivity, and the trim screen's error dialog on unreadable input. Real files are
 * made with ffmpeg, while durations and playback are registered with Robolectric's shadow metadata
 * retriever and media player, which report only what is registered. Each flow checks the result
 * codes and intents handed back along the chain of activities and the final audioPath on the
 * editor.
 */
package com.solderio.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.SongActivity;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.other.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ads.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTest {

    /** A sine track made with ffmpeg, listed in MediaStore as audio, with its media info. */
    static File track(File dir, String name, int seconds) throws Exception {
        File file = new File(dir, name);
        // A 440 Hz sine under an abs(sin(PI*t/4)) envelope, which swells and fades every 4 s, so
        // the waveform is not flat; d sets the length in seconds.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "aevalsrc=sin(2*PI*440*t)*abs(sin(PI*t/4)):d=" + seconds, file.getPath());
        MediaRows.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data", file.getPath(), "title", name);
        // Duration in milliseconds as text: 40 s gives "40000", which the list shows as 00:40.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(seconds * 1000));
        // MediaInfo takes the duration in ms and a preparation delay, here 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file;
    }

    static EditSingleActivity editor() throws Exception {
        File photo = new File(Files.createTempDirectory("photo").toFile(), "photo.jpg");
        // A single orange 320x480 frame serves as the editor's photo.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "color=c=orange:s=320x480", "-frames:v", "1", photo.getPath());
        return TestSupport.open(EditSingleActivity.class, new Intent().putExtra("imagePath", photo.getPath()));
    }

    @Test
    public void chosenTrackIsTrimmedBackIntoTheEditor() throws Exception {
        MediaRows.install();
        File dir = Files.createTempDirectory("music").toFile();
        // Rows with no path and no media info around and between the two, which next and previous
        // step over.
        MediaRows.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data", "", "title", "");
        File first = track(dir, "first.m4a", 40);
        MediaRows.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data", "", "title", "");
        track(dir, "second.mp3", 20);
        MediaRows.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data", "", "title", "");
        // The picker may only list audio once this permission is held.
        TestSupport.grant("android.permission.READ_MEDIA_AUDIO");
        EditSingleActivity editor = editor();

        editor.findViewById(R.id.tools).performClick();
        Intent selectIntent = TestSupport.nextStarted(5000);
        assertEquals(SelectAudioActivity.class.getName(), selectIntent.getComponent().getClassName());
        SelectAudioActivity picker = (SelectAudioActivity) TestSupport.open(selectIntent);
        RecyclerView list = picker.findViewById(R.id.audio_list);
        // Five rows: empty at 0, 2 and 4, the tracks at 1 and 3.
        TestSupport.until(() -> list.getChildCount() == 5, 5000);
        assertEquals("00:40", ((TextView) list.getChildAt(1).findViewById(R.id.audio_duration)).getText().toString());
        // Row 2 has no media info, so its duration reads 00:00.
        assertEquals("00:00", ((TextView) list.getChildAt(2).findViewById(R.id.audio_duration)).getText().toString());

        list.getChildAt(1).findViewById(R.id.audio_item).performClick();
        TestSupport.run(300);
        assertEquals(View.VISIBLE, picker.hiddenPanel.getVisibility());
        assertEquals("first.m4a", picker.fileNameView.getText().toString());
        assertEquals("00:40", picker.durationView.getText().toString());
        picker.nextView.performClick();
        // Next steps over empty row 2 and lands on row 3, the second track.
        assertEquals(3, Application.currentIndex);
        assertEquals("second.mp3", picker.fileNameView.getText().toString());
        // Only the empty last row is ahead: next stays put.
        picker.nextView.performClick();
        assertEquals(3, Application.currentIndex);
        picker.previousView.performClick();
        // Previous steps back over row 2 to row 1.
        assertEquals(1, Application.currentIndex);
        assertEquals("first.m4a", picker.fileNameView.getText().toString());
        // Only the empty first row is behind: previous stays put.
        picker.previousView.performClick();
        assertEquals(1, Application.currentIndex);

        picker.bottomLayout.performClick();
        Intent trimIntent = TestSupport.nextStarted(5000);
        // The trim screen receives the track path in pos and its title in name.
        assertEquals(first.getPath(), trimIntent.getStringExtra("pos"));
        assertEquals("first.m4a", trimIntent.getStringExtra("name"));
        TrimeAudioActivity trim = (TrimeAudioActivity) TestSupport.open(trimIntent);
        TestSupport.until(() -> trim.waveformView.initialized && trim.endPixel > 0, 20000);
        TestSupport.run(500);
        // On the 40 s track the trim screen opens with a 30 s selection.
        assertEquals("00:30", trim.selectionDurationView.getText().toString());
        // The end marker dragged 10 s to the left.
        float tenSeconds = trim.waveformView.secondsToPixels(10);
        long now = SystemClock.uptimeMillis();
        // Down at x=200, move left by the pixel width of 10 s, and up there, turning the 30 s
        // selection into 20 s.
        trim.endMarker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 5, 0));
        trim.endMarker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200 - tenSeconds, 5, 0));
        trim.endMarker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200 - tenSeconds, 5, 0));
        TestSupport.run(300);
        assertEquals("00:20", trim.selectionDurationView.getText().toString());
        trim.playPauseButton.performClick();
        assertTrue(trim.mediaPlayer.isPlaying());
        // The screen redraws the waveform on each frame while it plays, as a device's display does.
        Canvas frame = new Canvas(Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888));
        // At most 250 steps of 100 ms, 25 s in all, enough for 20 s of play; the loop ends as soon
        // as playback stops.
        for (int i = 0; i < 250 && trim.isPlaying; i++) {
            TestSupport.run(100);
            trim.waveformView.draw(frame);
        }
        assertFalse(trim.isPlaying);
        // Playback stops at the end marker, 20 s in, within 500 ms.
        assertEquals(20000, trim.mediaPlayer.getCurrentPosition(), 500);

        trim.findViewById(R.id.btn_save_audio).performClick();
        TestSupport.until(trim::isFinishing, 20000);
        // The cut is written as temp.mp3 in AppUtils.fallbackPathC; ffprobe reads its real length,
        // which must be 20 s within 0.2 s.
        File cut = new File(AppUtils.fallbackPathC, "temp.mp3");
        assertEquals(20.0, Double.parseDouble(TestSupport.ffprobe(cut.getPath(), "format=duration", null)), 0.2);
        assertEquals(4444, shadowOf(trim).getResultCode());

        // Robolectric does not pass results between activities, so each is handed on by hand: trim
        // result to the picker, then the picker's to the editor.
        shadowOf(picker).receiveResult(trimIntent, 4444, shadowOf(trim).getResultIntent());
        TestSupport.run(100);
        assertTrue(picker.isFinishing());
        assertEquals(101, shadowOf(picker).getResultCode());
        // The editor prepares a player for the cut, and the shadow player needs media info for
        // that path first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cut.getPath()), new ShadowMediaPlayer.MediaInfo(30000, 0));
        shadowOf(editor).receiveResult(selectIntent, 101, shadowOf(picker).getResultIntent());
        assertEquals(cut.getAbsolutePath(), editor.audioPath);
        assertNotNull(editor.mediaPlayer);
    }

    @Test
    public void songFromTheServerIsClippedIntoTheEditor() throws Exception {
        // Starts the test content server that SongActivity loads from.
        TestSupport.server();
        File song = new File(AppUtils.fallbackPathC, "tune.mp3");
        // Deleted first, so the length check below proves the song was downloaded during this
        // test.
        song.delete();
        // The 12 s duration is registered for the path the download will create.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        EditSingleActivity editor = editor();

        editor.findViewById(R.id.online_music).performClick();
        Intent songIntent = TestSupport.nextStarted(5000);
        SongActivity songs = (SongActivity) TestSupport.open(songIntent);
        TestSupport.until(() -> songs.soundList.getChildCount() == 1, 10000);
        View row = songs.soundList.getChildAt(0);
        assertEquals("Tune", ((TextView) row.findViewById(R.id.fileName)).getText().toString());

        row.findViewById(R.id.mainLayout).performClick();
        // A row tap downloads the song and then plays it; the wait ends once the static player is
        // playing.
        TestSupport.until(() -> SongActivity.mediaPlayer != null && SongActivity.mediaPlayer.isPlaying(), 10000);
        assertTrue(song.length() > 0);
        assertEquals("tune.mp3", songs.songName.getText().toString());
        // Equals the registered 12000 ms duration.
        assertEquals(12000, SongActivity.lastSeekPosition);

        songs.findViewById(R.id.btn_use).performClick();
        TestSupport.until(songs::isFinishing, 20000);
        assertEquals(Activity.RESULT_OK, shadowOf(songs).getResultCode());
        // SongActivity writes its clip as temp.mp3 in AppUtils.outputDir, a different directory
        // from the trim screen's output.
        File clip = new File(AppUtils.outputDir, "temp.mp3");
        assertTrue(clip.length() > 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        // The result intent is null, so the editor must take the clip's path without data from the
        // intent.
        shadowOf(editor).receiveResult(songIntent, Activity.RESULT_OK, null);
        assertEquals(clip.getAbsolutePath(), editor.audioPath);
    }

    @Test
    public void unreadableFileShowsTheErrorAndCloses() throws Exception {
        File dir = Files.createTempDirectory("bad").toFile();
        File broken = new File(dir, "broken.mp3");
        Files.writeString(broken.toPath(), "not audio");
        // Two unreadable cases, a file of plain text and a path that does not exist; the shadow
        // player throws an IOException for both.
        for (File file : new File[] {broken, new File(dir, "gone.mp3")}) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(file.getPath()), new java.io.IOException("unreadable"));
            Intent intent = new Intent().putExtra("pos", file.getPath()).putExtra("name", file.getName());
            TrimeAudioActivity trim = TestSupport.open(TrimeAudioActivity.class, intent);
            // dialogOf returns null until the error dialog shows, and until keeps asking for up to
            // 20 s.
            AlertDialog dialog = TestSupport.until(() -> dialogOf(trim), 20000);
            assertEquals("The audio file could not be read.", shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestSupport.run(100);
            assertTrue(trim.isFinishing());
            // OK closes the screen with RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(trim).getResultCode());
            // Clears the shadow's dialog records between the two runs.
            ShadowAlertDialog.reset();
        }
    }

    /** The showing alert dialog of this activity (an earlier screen's late error may show too). */
    private static AlertDialog dialogOf(Activity activity) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            // Activity is itself a ContextWrapper, so unwrapping must stop at it, or it would walk
            // past to the activity's base context.
            while (c instanceof android.content.ContextWrapper && c != activity) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // ProgressDialog extends AlertDialog, so it is excluded by name to keep a loading
            // dialog from being taken for the error.
            if (c == activity && d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog) && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
