/*
 * Runs the video path end to end under Robolectric with real media made by the host's ffmpeg:
 * album grid, trim screen, padded output, editor and export. Robolectric cannot decode video, so
 * probe measures each file with ffprobe and registers its duration, size and chosen frames with
 * the shadow MediaMetadataRetriever and MediaPlayer before a screen reads it. Screens are chained
 * by taking the intent each one starts with nextStarted and opening it, while until polls with a
 * timeout as background ffmpeg jobs finish. clip makes the inputs, trimmed waits for the trim
 * output, and tap, drag and touch send raw motion events.
 */
package com.solderio.video.maker;

import static com.solderio.video.maker.TestSupport.ffprobe;
import static com.solderio.video.maker.TestSupport.nextStarted;
import static com.solderio.video.maker.TestSupport.open;
import static com.solderio.video.maker.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AppUtils;
import app.player.media.TimestampAdjuster;

import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.ShareActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.solderio.video.maker.activity.TrimVideoActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Job 8: pick a device video, trim it, pad it with ffmpeg and edit it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {

    @Test
    public void pickTrimAndOpenEditor() throws Exception {
        File clip = clip("clip.mp4", "320x240", 6);
        // Starts from an empty media table, then adds one video row with its file path and a
        // bucket name.
        MediaRows.install();
        MediaRows.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "_data", clip.getPath(), "bucket_display_name", "Camera");
        AlbumVideoActivity album = open(AlbumVideoActivity.class, new Intent());
        // The grid fills in the background, so the test waits for its first child.
        until(() -> album.videoGrid.getChildCount() > 0, 10000);
        album.videoGrid.getChildAt(0).findViewById(R.id.container).performClick();
        Intent toTrim = nextStarted(5000);
        assertEquals(clip.getPath(), toTrim.getStringExtra("videoPath"));

        // The frames the timeline asks for: ten, evenly over the 6 s.
        long[] times = new long[10];
        for (int j = 0; j < 10; j++) {
            // 6000 / 9 is integer division, 666, so the times are 0, 666, 1332 … 5328 and then
            // exactly 6000 for the last frame.
            times[j] = j < 9 ? j * (6000 / 9) : 6000;
        }
        // Registered before the trim screen opens so that its frame requests find bitmaps.
        probe(clip, times);
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // 0x20000 is OpenGL ES 2.0, the major version sitting in the high 16 bits; the device
        // reports it before the trim screen is opened.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        TrimVideoActivity trim = (TrimVideoActivity) open(toTrim);
        until(() -> trim.frameAdapter.items.size() == 10, 10000);
        assertTrue(trim.frameAdapter.items.stream().allMatch(f -> new File(f.path).length() > 0));
        assertEquals("Crop 6 s", trim.durationText.getText().toString());

        // Dragging the end thumb to the far left keeps the 3 s minimum.
        View bar = trim.trimBar.getChildAt(0);
        // Starts on the end thumb, 60 dp in from the right edge, and drags it to x = 0; the clamp
        // leaves 3 s selected.
        drag(bar, bar.getWidth() - 60 * bar.getResources().getDisplayMetrics().density, 0);
        assertEquals("Crop 3 s", trim.durationText.getText().toString());

        trim.findViewById(R.id.done_btn).performClick();
        File cut = trimmed();
        // Eight date digits, an underscore, then six time digits.
        assertTrue(cut.getName().matches("trimmedVideo_\\d{8}_\\d{6}\\.mp4"));
        // Up to 60 s for the padding job to finish and start the editor.
        Intent toEdit = nextStarted(60000);
        assertNotNull(toEdit);
        assertTrue(trim.isFinishing());
        // The progress label keeps its last "Processing N %" value after the screen finishes.
        assertTrue(trim.progressText.getText().toString().matches("Processing \\d+ %"));
        String padded = toEdit.getStringExtra("videoPath");
        assertTrue(padded.endsWith("temp_video.mp4"));
        // The 320x240 source comes out padded to portrait 720x1280.
        assertEquals("720,1280", ffprobe(padded, "stream=width,height", "v:0"));
        // 0..3 s: the start stays on the key frame at 0, the end moves forward to the one after 3 s.
        assertEquals(4.0, Double.parseDouble(ffprobe(padded, "format=duration", null)), 0.2);
        // The sine track survives both the trim and the padding.
        assertEquals("audio", ffprobe(padded, "stream=codec_type", "a:0"));
        // Registers the padded file so the editor's player knows its duration.
        probe(new File(padded));
        EditVideoActivity edit = (EditVideoActivity) open(toEdit);
        until(() -> edit.player != null && edit.player.mediaPlayer.isPlaying(), 10000);
        assertTrue(edit.player.mediaPlayer.isLooping());
        // Rotation destroys the screen without back: its player is released all the same.
        videoplayer.VideoController player = edit.player;
        // Recreate destroys the screen without a back press, so the player must be released on
        // destroy.
        edit.recreate();
        TestSupport.run(100);
        assertTrue(player.released);
    }

    @Test
    public void trimCutsAtPartSeconds() throws Exception {
        // OpenGL ES 2.0 must be reported before the trim screen is opened.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        File clip = clip("clip.mp4", "320x240", 6);
        // Every frame a key frame, so the cut ends within a frame of the end thumb.
        File intra = new File(clip.getParent(), "intra.mp4");
        // -g 1 makes every frame a key frame; the audio is copied unchanged.
        TestSupport.ffmpeg("-i", clip.getPath(), "-c:v", "libx264", "-g", "1", "-c:a", "copy", intra.getPath());
        // Gives the trim screen the 6 s duration it divides the bar by.
        probe(intra);
        TrimVideoActivity trim = open(TrimVideoActivity.class, new Intent().putExtra("videoPath", intra.getPath()));
        // until hands back the bar once it exists.
        View bar = until(() -> trim.trimBar.getChildAt(0), 5000);
        // The thumbs run 56 dp in from each edge, so the track spans padding to width − padding.
        float padding = 56 * bar.getResources().getDisplayMetrics().density;
        // The end thumb to three quarters of the 6 s: 4.5 s.
        drag(bar, bar.getWidth() - padding, padding + (bar.getWidth() - 2 * padding) * 0.75f);
        trim.findViewById(R.id.done_btn).performClick();
        File cut = trimmed();
        // The 0.1 s tolerance is 2.5 frames at 25 fps.
        assertEquals(4.5, Double.parseDouble(ffprobe(cut.getPath(), "format=duration", null)), 0.1);
    }

    @Test
    public void exportWithFrameAndSticker() throws Exception {
        EditVideoActivity edit = openEditor();
        edit.findViewById(R.id.tab_sticker).performClick();
        // Item 1 of the sticker tab sets the frame image behind the video.
        tap(edit.stickerList, 1);
        assertNotNull(edit.backgroundImage.getDrawable());
        edit.findViewById(R.id.tab_text).performClick();
        // Item 0 of this grid is applied directly, without opening the picker dialog.
        tap(edit.itemGrid, 0);
        assertFalse(edit.pickerDialog.isShowing());
        edit.findViewById(R.id.tab_music).performClick();
        Intent toText = nextStarted(5000);
        assertEquals(3, toText.getIntExtra("screen", 0));
        TextActivity text = (TextActivity) open(toText);
        text.mEtAddText.setText("Hello");
        text.mDone.performClick();
        // The count of two includes the text sticker just added.
        assertEquals(2, EditVideoActivity.stickerView.stickers.size());

        // The back button starts the export and finishes the editor.
        edit.findViewById(R.id.back_btn_text).performClick();
        Intent toProcess = nextStarted(10000);
        assertTrue(edit.isFinishing());
        String out = toProcess.getStringExtra("absolutePath");
        assertTrue(new File(out).getName().matches("Video_\\d{8}_\\d{6}\\.mp4"));
        open(toProcess);
        // Export can take up to 120 s before the share screen starts with the same output path.
        Intent toShare = nextStarted(120000);
        assertEquals(ShareActivity.class.getName(), toShare.getComponent().getClassName());
        assertEquals(out, toShare.getStringExtra("absolutePath"));
        assertEquals("720,1280", ffprobe(out, "stream=width,height", "v:0"));
        assertEquals(3.0, Double.parseDouble(ffprobe(out, "format=duration", null)), 0.2);
        assertEquals("audio", ffprobe(out, "stream=codec_type", "a:0"));
        // The orange frame is burnt in over the video's black corner.
        Process corner = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", out, "-frames:v", "1",
                "-vf", "crop=2:2:4:4", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = corner.getInputStream().readAllBytes();
        // The first pixel must be orange: red above 230, green between 80 and 140, blue below 30.
        assertTrue((rgb[0] & 0xff) > 230 && (rgb[1] & 0xff) > 80 && (rgb[1] & 0xff) < 140 && (rgb[2] & 0xff) < 30);
    }

    @Test
    public void exportOfAnEffectWithoutFramesFailsWithAMessage() throws Exception {
        // Removes the frame folder of the effect the editor uses.
        AppUtils.deleteRecursively(new File(AppUtils.fallbackPathB, "portrait/baby_run/png_10"));
        EditVideoActivity edit = openEditor();
        edit.findViewById(R.id.back_btn_text).performClick();
        Intent toProcess = nextStarted(10000);
        String out = toProcess.getStringExtra("absolutePath");
        // The export command runs at 20 frames per second.
        assertTrue(toProcess.getStringExtra("commandString").contains(" -r 20 "));
        open(toProcess);
        until(() -> ShadowToast.getLatestToast() != null, 60000);
        assertEquals("Processing failed", ShadowToast.getTextOfLatestToast());
        // A failed export starts no share screen and leaves no non-empty output file.
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        assertFalse(new File(out).length() > 0);
    }

    @Test
    public void noVideoOnTheDeviceShowsTheEmptyView() {
        // No rows at all, so the album has nothing to list.
        MediaRows.install();
        AlbumVideoActivity album = open(AlbumVideoActivity.class, new Intent());
        until(() -> album.emptyView.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, album.contentLayout.getVisibility());
    }

    @Test
    public void timestampAdjusterGivesTheLastSampleShifted() {
        // The first sample at 0.4 s lands on 1 s, so a later one at 0.5 s lands on 1.1 s.
        TimestampAdjuster adjuster = new TimestampAdjuster(1000000);
        // The first sample fixes the offset: 1000000 − 400000 = 600000, which is then added to
        // every later sample.
        adjuster.adjustSampleTimestamp(400000);
        adjuster.adjustSampleTimestamp(500000);
        assertEquals(1100000, adjuster.getLastAdjustedTimestampUs());
    }

    /** EditVideoActivity as the trim screen opens it, on a padded 3 s video, playing. */
    private static EditVideoActivity openEditor() throws Exception {
        // Named and sized like the padded file the trim screen hands over.
        File video = clip("temp_video.mp4", "720x1280", 3);
        probe(video);
        EditVideoActivity edit = TestSupport.open(EditVideoActivity.class,
                new Intent().putExtra("videoPath", video.getPath()).putExtra("fromactivity", "fromeditVideo"));
        until(() -> edit.player != null && edit.player.mediaPlayer.isPlaying(), 10000);
        return edit;
    }

    /** The trim screen's cut, once it can be read. */
    private static File trimmed() throws Exception {
        File trimDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "PhotoEffectMaker/Trim");
        File cut = null;
        // Polls for at most 200 × 50 ms = 10 s; probe succeeds only once ffprobe can read size and
        // duration, and it also registers the file for the shadows.
        for (int i = 0; i < 200 && (cut == null || !probe(cut)); i++) {
            Thread.sleep(50);
            File[] files = trimDir.listFiles();
            // Takes the first entry in the folder; after the timeout the method returns the last
            // file seen, or null.
            cut = files == null || files.length == 0 ? null : files[0];
        }
        return cut;
    }

    /** A finger tap on the list's item. */
    private static void tap(ViewGroup list, int index) {
        // Lets the list lay out first; the touch coordinates are the item's centre in the list's
        // own space.
        TestSupport.run(200);
        View item = list.getChildAt(index);
        touch(list, MotionEvent.ACTION_DOWN, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
        touch(list, MotionEvent.ACTION_UP, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
        TestSupport.run(100);
    }

    /** A finger drag along the view from x to x. */
    private static void drag(View view, float fromX, float toX) {
        float y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, fromX, y);
        // Moving through the midpoint gives the view two steps of motion before the up event.
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, y);
        touch(view, MotionEvent.ACTION_UP, toX, y);
        TestSupport.run(100);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same; the event is recycled once dispatch returns.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A test video of the given size and seconds, 25 fps with a key frame each second, with sound. */
    static File clip(String name, String size, int seconds) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, name);
        // A test pattern with a 440 Hz tone; at 25 fps, -g 25 puts a key frame every second, and
        // -shortest ends the file with the shorter stream.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:v", "libx264", "-g", "25",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    /**
     * Registers what the file holds (duration, size, frames at the given ms) for Robolectric's
     * MediaMetadataRetriever and MediaPlayer, as read by ffprobe and ffmpeg; false if unreadable.
     */
    static boolean probe(File file, long... frameTimesMs) throws Exception {
        String size = ffprobe(file.getPath(), "stream=width,height", "v:0");
        String duration = ffprobe(file.getPath(), "format=duration", null);
        // ffprobe gives null for a file it cannot read, such as one still being written; trimmed
        // keeps polling on false.
        if (size == null || duration == null) {
            return false;
        }
        String[] wh = size.split(",");
        // Truncates to whole milliseconds: 6.02 s becomes 6020.
        int ms = (int) (Double.parseDouble(duration) * 1000);
        String path = file.getPath();
        // Keys 9, 18 and 19 are MediaMetadataRetriever's duration, video width and video height.
        ShadowMediaMetadataRetriever.addMetadata(path, 9, String.valueOf(ms));
        ShadowMediaMetadataRetriever.addMetadata(path, 18, wh[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, 19, wh[1]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(ms, 0));
        for (long t : frameTimesMs) {
            File png = File.createTempFile("frame", ".png");
            // Keeps the seek at least 100 ms inside the file, so a request for the very end, such
            // as 6000 in a 6000 ms clip, reads from 5.9 s.
            TestSupport.ffmpeg("-ss", String.valueOf(Math.min(t, ms - 100) / 1000.0), "-i", path, "-frames:v", "1", png.getPath());
            // The frame is keyed in microseconds, as MediaMetadataRetriever asks for frames by
            // time in µs.
            ShadowMediaMetadataRetriever.addFrame(path, t * 1000, BitmapFactory.decodeFile(png.getPath()));
        }
        return true;
    }
}
