/*
 * Exercises the single-photo story under Robolectric. openStory writes a test-pattern JPEG with
 * ffmpeg, puts Application into 720x1280 portrait mode and opens EditSingleActivity. Tests then
 * click its controls and feed the results of the pages it starts back through
 * shadowOf(a).receiveResult, as those stores and pickers would answer. command taps export and
 * returns the ffmpeg command string from the intent the story starts. input picks the n-th file
 * after "-i" from that string, so tests can check which effect, photo, frame and music reached the
 * export. One test runs the command through ProcessActivity and probes the video it writes.
 */
package com.solderio.video.maker;

import static com.solderio.video.maker.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;

import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.ShareActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.activity.TextActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The single-photo story (EditSingleActivity): its controls and its export through ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditSingleTest {

    /** Opens the story in single-photo mode with a JPEG, as EditCallback(1) does, and waits for its effect to play. */
    private static EditSingleActivity openStory() throws Exception {
        // False picks the portrait story. The export test's probe expects 720x1280 video to follow
        // from this and the height below.
        com.solderio.video.maker.other.Application.isSquare = Boolean.FALSE;
        com.solderio.video.maker.other.Application.videoHeight = 1280;
        File photo = new File(app().getCacheDir(), "photo.jpg");
        // A single 640x480 frame of the ffmpeg test pattern.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=640x480", "-frames:v", "1", photo.getPath());
        EditSingleActivity a = open(EditSingleActivity.class, new Intent().putExtra("imagePath", photo.getPath()));
        // The effect animation is loaded asynchronously. Waiting for gifDrawable ensures the story
        // is ready to be clicked.
        assertNotNull(until(() -> a.gifDrawable, 10000));
        run(300);
        return a;
    }

    /** Taps the item at position of a RecyclerView that listens through RecyclerItemClickListener. */
    private static void tap(RecyclerView list, int position) {
        // getChildAt counts the visible children, so position matches the adapter position only
        // while the list is at its top.
        View item = list.getChildAt(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, dispatched to the list itself rather
        // than the item.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(300);
    }

    /** Taps export and returns the ffmpeg command the app hands to ProcessActivity. */
    private static String command(EditSingleActivity a) {
        // This button starts ProcessActivity with the command.
        a.findViewById(R.id.back_btn_text).performClick();
        return nextStarted(5000).getStringExtra("commandString");
    }

    /** The n-th input file (from 0) of an ffmpeg command. */
    private static String input(String cmd, int n) {
        // Tokens are split on single spaces. n counts down at each "-i"; for example, n=1 passes
        // the first "-i" and returns the word after the second. Returns null when the command has
        // fewer inputs.
        String[] args = cmd.split(" ");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-i") && n-- == 0) {
                return args[i + 1];
            }
        }
        return null;
    }

    /**
     * Picks music through the result SelectAudioActivity would give, checks that changing effect
     * releases the old player, then exports and encodes for real.
     */
    @Test
    public void musicPickedThenExportGivesPlayableVideoWithItsAudio() throws Exception {
        // Granted so the music button starts the picker.
        grant("android.permission.READ_MEDIA_AUDIO");
        EditSingleActivity a = openStory();
        // The first click pauses, showing the play button; the second click resumes.
        a.clickFrame.performClick();
        assertEquals(View.VISIBLE, a.playButton.getVisibility());
        assertFalse(a.gifDrawable.isRunning());
        a.clickFrame.performClick();
        assertTrue(a.gifDrawable.isRunning());

        a.findViewById(R.id.tools).performClick();
        Intent select = nextStarted(3000);
        assertEquals(SelectAudioActivity.class.getName(), select.getComponent().getClassName());
        // The trimmer saves the cut as <C>/temp.mp3, and SelectAudioActivity answers 101.
        File track = new File(AppUtils.fallbackPathC, app().getString(R.string.str_music_single_story));
        // A real 2 s tone, so the exported video's audio length can be checked.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", track.getPath());
        ShadowMediaMetadataRetriever.addMetadata(track.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The shadows report only what is registered, so the track's 2000 ms length is given to
        // both the metadata reader and the player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        shadowOf(a).receiveResult(select, 101, new Intent().putExtra("result", true));
        run(300);
        assertTrue(a.mediaPlayer.isPlaying());
        // Tapping an effect reloads the track; the player it replaces is released, not left open.
        MediaPlayer first = a.mediaPlayer;
        // Tapping an effect reloads the track and replaces the player.
        a.thumbnailList.getChildAt(0).performClick();
        run(300);
        assertTrue(a.mediaPlayer.isPlaying());
        // END is the shadow state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        a.findViewById(R.id.back_btn_text).performClick();
        Intent process = nextStarted(5000);
        // The audio is read through an amovie filter naming the track path.
        assertTrue(process.getStringExtra("commandString").contains("amovie=" + track.getPath() + ":"));
        assertTrue(a.isFinishing());
        open(process);
        // The real ffmpeg encode in ProcessActivity can take long, hence the 120 s wait for
        // ShareActivity.
        Intent share = nextStarted(120000);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String video = process.getStringExtra("absolutePath");
        assertEquals(new File(AppUtils.fallbackPathD), new File(video).getParentFile());
        String streams = TestSupport.ffprobe(video, "stream=codec_type,width,height:format=duration", null);
        assertNotNull(streams);
        // A 720x1280 video stream followed by an audio stream lasting 2.0 s, the track's length.
        assertTrue(streams, streams.matches("video,720,1280\\s+audio\\s+2\\.0\\d*"));
    }

    @Test
    public void storeAndListChoicesOfEffectStickerAndFrameReachTheCommand() throws Exception {
        EditSingleActivity a = openStory();
        // The effect store unpacks <B>/portrait/rain and answers 1 with its path.
        a.findViewById(R.id.header_toolbar).performClick();
        // The store result below uses request code 1.
        Intent store = nextStarted(3000);
        assertEquals(AnimStoreActivity.class.getName(), store.getComponent().getClassName());
        File rain = new File(AppUtils.fallbackPathB, "portrait/rain");
        rain.mkdirs();
        // A 54x96 single-frame GIF stands in the unpacked effect folder.
        ffmpeg("-f", "lavfi", "-i", "color=blue:size=54x96", "-frames:v", "1", rain.getPath() + "/rain.gif");
        shadowOf(a).receiveResult(store, 1, new Intent().putExtra("effectPath", rain.getPath() + "/rain/"));
        run(300);
        // The store's answer selects the rain effect by folder name and moves the list selection
        // to position 1.
        assertEquals("rain", a.selectedEffect);
        assertEquals(1, a.effectAdapter.selectedPosition);
        // Then the first effect of the list is tapped again.
        a.thumbnailList.getChildAt(0).performClick();
        // Position 0 is baby_run, as the later input check shows.
        run(300);

        // The sticker store unpacks <G>/dots/dots/*.png and answers 3; its first sticker goes on.
        a.findViewById(R.id.tab_text).performClick();
        // The tab opens pickerDialog, whose store button starts the sticker store.
        run(300);
        a.pickerDialog.findViewById(R.id.store_button).performClick();
        store = nextStarted(3000);
        assertEquals(StickerStoreActivity.class.getName(), store.getComponent().getClassName());
        File dots = new File(AppUtils.fallbackPathG, "dots/dots");
        dots.mkdirs();
        ffmpeg("-f", "lavfi", "-i", "color=green:size=64x64", "-frames:v", "1", dots.getPath() + "/dot.png");
        // Request code 3 carries the sticker folder. Its png files fill itemGrid.
        shadowOf(a).receiveResult(store, 3, new Intent().putExtra("stickerPath", dots.getPath() + "/"));
        run(300);
        tap(a.itemGrid, 0);
        assertFalse(a.pickerDialog.isShowing());
        a.findViewById(R.id.tab_sticker).performClick();
        run(300);
        // Second item of stickerList.
        tap(a.stickerList, 1);
        a.findViewById(R.id.tab_music).performClick();
        Intent text = nextStarted(3000);
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        // screen 1 is the value passed to TextActivity here.
        assertEquals(1, text.getIntExtra("screen", 0));

        String cmd = command(a);
        // %03d is ffmpeg's numbering for an image sequence; the 10 in png_10 matches the -r 10
        // checked next.
        File babyRun = new File(AppUtils.fallbackPathB, "portrait/baby_run/png_10/baby_run_%03d.png");
        assertEquals(babyRun.getPath(), input(cmd, 1));
        assertTrue(cmd, cmd.contains(" -loop 1 -r 10 -i "));
        // The photo with the sticker in its middle, then the frame: opaque at the edge, clear inside.
        Bitmap photo = BitmapFactory.decodeFile(input(cmd, 0));
        // Input 0 is the photo, input 1 the effect frames, and input 2 the frame image.
        Bitmap frame = BitmapFactory.decodeFile(input(cmd, 2));
        assertEquals(720, photo.getWidth());
        // The sticker is placed at the photo's centre: the photo's middle pixel equals the dot's
        // centre pixel (32,32).
        assertEquals(BitmapFactory.decodeFile(dots.getPath() + "/dot.png").getPixel(32, 32), photo.getPixel(360, photo.getHeight() / 2));
        // The frame must be opaque near its corner and fully transparent in its middle, so the
        // photo shows through.
        assertEquals(255, Color.alpha(frame.getPixel(2, 2)));
        assertEquals(0, Color.alpha(frame.getPixel(360, frame.getHeight() / 2)));
    }

    @Test
    public void noSavedTrackExportsTheBundledMusic() throws Exception {
        // With no track saved by the picker, export falls back to a copy of the bundled raw music.
        EditSingleActivity a = openStory();
        String cmd = command(a);
        File bundled = new File(a.audioPath);
        assertTrue(cmd, cmd.contains("amovie=" + bundled.getPath() + ":"));
        // A byte-for-byte match shows audioPath holds the raw resource unchanged.
        try (InputStream raw = app().getResources().openRawResource(R.raw.easy_smile)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(bundled.toPath()));
        }
    }

    @Test
    public void effectWithoutFrameRateFallsBackTo20fps() throws Exception {
        EditSingleActivity a = openStory();
        // A folder with no png_ frames at all, then one named png_ with no rate.
        a.selectedEffect = "plain";
        // The folder is empty, so no frame folder can be found.
        File plain = new File(AppUtils.fallbackPathB, "portrait/plain");
        plain.mkdirs();
        assertTrue(command(a).contains(" -loop 1 -r 20 -i " + plain.getPath() + "/null/"));
        // An empty rate suffix also falls back to 20, with frames named after the effect.
        new File(plain, "png_").mkdir();
        assertTrue(command(a).contains(" -loop 1 -r 20 -i " + plain.getPath() + "/png_/plain_%03d.png"));
    }
}
