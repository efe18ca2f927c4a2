package com.solderio.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.ProcessActivity;
import com.solderio.video.maker.other.Application;
import com.solderio.video.maker.other.CircleProgressBar;

import app.ads.AppUtils;
import app.playback.PlaybackController;

/** The slideshow editor: its preview, its lists and its export to ProcessActivity and on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditMultiTest {
    private final List<File> photos = new ArrayList<>();

    @Before
    public void photosAndMusic() throws Exception {
        // Animation frames follow the clock that TestSupport.run advances, as on a device.
        ShadowChoreographer.setPaused(true);
        File dir = new File(TestSupport.app().getCacheDir(), "photos");
        dir.mkdirs();
        for (String color : new String[]{"red", "yellow", "blue"}) {
            File photo = new File(dir, color + ".jpg");
            TestSupport.ffmpeg("-f", "lavfi", "-i", "color=c=" + color + ":s=640x480", "-frames:v", "1", photo.getPath());
            photos.add(photo);
        }
        // The music the audio picker left (R.string.videotmp in fallbackPathC).
        File music = new File(AppUtils.fallbackPathC, "temp.mp3");
        TestSupport.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=4", music.getPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestSupport.app(), Uri.fromFile(music)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Robolectric's native graphics set up their JNI constants on the first decode; the
        // editor's photo loaders decode on three threads at once, which races that set-up.
        BitmapFactory.decodeFile(photos.get(0).getPath());
    }

    /** Opens the editor as CoverActivity does and waits for its preview to play. */
    private EditMultiActivity openEditor() {
        Application.isSquare = Boolean.TRUE;
        Application.videoHeight = 720;
        Application.imagePaths.clear();
        for (File photo : photos) {
            Application.imagePaths.add(photo.getPath());
        }
        EditMultiActivity editor = TestSupport.open(EditMultiActivity.class,
                new Intent().putExtra("videoFormat", "square"));
        assertNotNull("preview plays", TestSupport.until(() -> player(editor).state == 3, 20000));
        return editor;
    }

    private static PlaybackController player(EditMultiActivity editor) {
        return (PlaybackController) editor.controller.playback;
    }

    private static MediaPlayer music(EditMultiActivity editor) {
        return (MediaPlayer) player(editor).mediaHolder.delegate;
    }

    @Test
    public void previewPlaysAndExportsThePhotosToAPlayableVideo() throws Exception {
        EditMultiActivity editor = openEditor();
        assertTrue(music(editor).isPlaying());
        assertTrue(editor.gifDrawable.isRunning());
        TestSupport.run(1000);
        int shown = ((app.export.ExportConfig) editor.controller.settings).progress;
        assertTrue("movie time runs: " + shown, shown >= 500);

        editor.previewContainer.performClick();
        TestSupport.run(500);
        assertEquals(4, player(editor).state);
        assertFalse(music(editor).isPlaying());
        assertFalse(editor.gifDrawable.isRunning());
        assertEquals(View.VISIBLE, editor.playIcon.getVisibility());
        editor.previewContainer.performClick();
        TestSupport.run(500);
        assertEquals(3, player(editor).state);
        assertTrue(music(editor).isPlaying());
        assertTrue(editor.gifDrawable.isRunning());
        assertEquals(View.GONE, editor.playIcon.getVisibility());

        editor.findViewById(R.id.info_bt).performClick();
        CircleProgressBar bar = AppUtils.progressDialog.findViewById(R.id.processing_progress);
        File recording = recorded();
        assertTrue(recording.getName().matches("photo_slide_\\d{4}(_\\d\\d){5}\\.mp4"));
        Intent process = TestSupport.nextStarted(60000);
        assertEquals(ProcessActivity.class.getName(), process.getComponent().getClassName());
        assertEquals(100, bar.getProgress());
        assertFalse(AppUtils.progressDialog.isShowing());
        assertTrue(editor.isFinishing());

        TestSupport.open(process);
        Intent share = TestSupport.nextStarted(60000);
        String video = share.getStringExtra("absolutePath");
        assertTrue(video, video.startsWith(AppUtils.fallbackPathD + "/Video_"));
        // Three photos of 1.5 s with two 0.8 s transitions make 6.1 s; the overlay pass keeps
        // whole seconds.
        assertEquals("720,720", TestSupport.ffprobe(video, "stream=width,height", "v:0"));
        assertEquals("audio", TestSupport.ffprobe(video, "stream=codec_type", "a:0"));
        assertEquals(6.0, Double.parseDouble(TestSupport.ffprobe(video, "format=duration", null)), 0.2);
    }

    @Test
    public void chosenFilterAndTransitionReachTheMovie() throws Exception {
        EditMultiActivity editor = openEditor();
        editor.filterButton.performClick();
        assertEquals(View.VISIBLE, editor.filterList.getVisibility());
        editor.filterList.getChildAt(1).performClick();
        editor.transitionButton.performClick();
        editor.transitionList.getChildAt(2).performClick();
        assertNotNull("movie plays again", TestSupport.until(() -> player(editor).state == 3, 20000));
        editor.findViewById(R.id.info_bt).performClick();
        File recording = recorded();
        // Black and white: the red photo is grey.
        int[] first = pixel(recording, 0.5, 0.5);
        assertTrue(first[0] + "," + first[1] + "," + first[2],
                Math.abs(first[0] - first[1]) < 5 && Math.abs(first[1] - first[2]) < 5);
        // Window: halfway through the first transition the yellow photo opens from the middle
        // while the red one still shows above it.
        int middle = pixel(recording, 1.9, 0.5)[0];
        int above = pixel(recording, 1.9, 0.15)[0];
        assertTrue(middle + " over " + above, middle > above + 60);
    }

    @Test
    public void failedRecordingSaysSoAndStaysInTheEditor() throws Exception {
        EditMultiActivity editor = openEditor();
        // The photos are gone by the time the user saves.
        for (File photo : photos) {
            assertTrue(photo.delete());
        }
        editor.findViewById(R.id.info_bt).performClick();
        assertNotNull(TestSupport.until(() -> "record error!".equals(ShadowToast.getTextOfLatestToast()), 60000));
        assertFalse(AppUtils.progressDialog.isShowing());
        assertNull(TestSupport.nextStarted(1000));
        assertFalse(editor.isFinishing());
    }

    /**
     * Lets the editor start its recording, then waits (the main looper standing) until the
     * recording is written. A device's MediaMetadataRetriever reads its length; Robolectric's
     * gives what is registered, so its real length is registered, read with ffprobe.
     */
    private static File recorded() throws Exception {
        TestSupport.run(100);
        for (int i = 0; i < 600; i++) {
            File[] files = new File(AppUtils.fallbackPathF).listFiles();
            if (files != null && files.length == 1) {
                String duration = TestSupport.ffprobe(files[0].getPath(), "format=duration", null);
                if (duration != null) {
                    long ms = Math.round(1000 * Double.parseDouble(duration));
                    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(files[0].getPath()),
                            MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
                    return files[0];
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no recording");
    }

    /** The red, green and blue of the video's frame at the time, middle column, height y (0..1). */
    static int[] pixel(File video, double seconds, double y) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-ss", String.valueOf(seconds),
                "-i", video.getPath(), "-frames:v", "1", "-vf", "format=rgb24,crop=1:1:iw/2:ih*" + y,
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        return new int[]{rgb[0] & 255, rgb[1] & 255, rgb[2] & 255};
    }
}
