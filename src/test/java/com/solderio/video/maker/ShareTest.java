/*
 * Drives the export end of the app in Robolectric: ProcessActivity running an ffmpeg command,
 * ShareActivity playing and sending the result, and CreationActivity listing saved videos. Test
 * videos come from the host's ffmpeg through TestSupport, so it must be installed. Waits have
 * real-time limits because encoding runs off the main looper. Robolectric only records the intents
 * the app starts, so each test opens the next screen itself with TestSupport.open.
 */
package com.solderio.video.maker;

import static com.solderio.video.maker.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;

import com.solderio.video.maker.activity.CreationActivity;
import com.solderio.video.maker.activity.ProcessActivity;
import com.solderio.video.maker.activity.ShareActivity;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Processing an export, the share screen and "my creations". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    /**
     * Writes a one-second 320x240 test-pattern clip into AppUtils.fallbackPathD, the folder where
     * the creations test expects its list to find videos; TestSupport.ffmpeg adds -y, so an
     * existing file of that name is overwritten.
     */
    private static File video(String name) throws Exception {
        File file = new File(AppUtils.fallbackPathD, name);
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:duration=1", "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    /** Gives Robolectric's MediaMetadataRetriever the video's real first frame, for its thumbnail. */
    private static void frame(File video) throws Exception {
        // The shadow takes a decoded Bitmap, so the first frame goes through a temporary PNG that
        // is registered at time 1 for the video's path and then deleted.
        File png = new File(video.getPath() + ".png");
        ffmpeg("-i", video.getPath(), "-frames:v", "1", png.getPath());
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, BitmapFactory.decodeFile(png.getPath()));
        png.delete();
    }

    /**
     * open sets the component to ProcessActivity and runs it through setup, so the caller gets a
     * resumed screen.
     */
    private static ProcessActivity process(String command, String out) {
        return open(ProcessActivity.class, new Intent().putExtra("commandString", command)
                .putExtra("absolutePath", out).putExtra("duration", 2000000L));
    }

    @Test
    public void processRunsTheCommandThenOpensShare() throws Exception {
        File out = new File(AppUtils.fallbackPathD, "Video_1.mp4");
        // A stray file in the work folder makes the later check prove that the whole work
        // directory is removed, not just an empty one.
        new File(AppUtils.workDir, "part.png").createNewFile();
        ProcessActivity process = process("-y -f lavfi -i testsrc=size=320x240:duration=2 -pix_fmt yuv420p "
                + out.getPath(), out.getPath());
        // Allows up to 30 s of real time for the encode; nextStarted keeps idling the looper so
        // progress and completion callbacks are delivered.
        Intent share = nextStarted(30000);
        assertNotNull(share);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(out.getPath(), share.getStringExtra("absolutePath"));
        assertTrue(share.getBooleanExtra("isStart", false));
        assertTrue(process.isFinishing());
        // The regex accepts any whole number, such as "Processing 42 %".
        assertTrue(process.progressText.getText().toString().matches("Processing \\d+ %"));
        assertTrue(out.length() > 0);
        assertFalse(new File(AppUtils.workDir).exists());
        // The frame is registered after ffmpeg has written the file and before ShareActivity
        // opens, so the player can build its thumbnail.
        frame(out);
        ShareActivity screen = (ShareActivity) open(share);
        assertEquals(out.getPath(), screen.videoPlayer.dataSource);
        assertNotNull(until(() -> screen.videoPlayer.thumbImageView.getDrawable(), 5000));
    }

    @Test
    public void failingCommandTellsAndLetsTheUserLeave() throws Exception {
        File out = new File(AppUtils.fallbackPathD, "Video_2.mp4");
        // The input names a file that does not exist, so ffmpeg exits with an error.
        ProcessActivity process = process("-y -i " + new File(AppUtils.workDir, "missing.mp4") + " " + out, out.getPath());
        assertNotNull(until(() -> ShadowToast.getTextOfLatestToast(), 30000));
        assertEquals("Processing failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        process.onBackPressed();
        assertTrue(process.isFinishing());
    }

    @Test
    public void shareSendsTheVideoThroughTheProviderAndRatePromptComesOnTheThirdLaunch() throws Exception {
        File file = video("Video_3.mp4");
        Intent intent = new Intent().putExtra("absolutePath", file.getPath()).putExtra("isStart", true);
        // The first two launches with the same intent show no dialog, even after 1.5 s of app
        // clock each.
        for (int launch = 1; launch <= 2; launch++) {
            open(ShareActivity.class, intent);
            run(1500);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        ShareActivity share = open(ShareActivity.class, intent);
        // The button with this id is the one that sends the video, as the ACTION_SEND check below
        // shows.
        share.findViewById(R.id.delete_item_button).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + share.getPackageName()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI from the app's own provider, whose authority is the package
        // name plus ".provider"; reading it must give exactly the file's length in bytes.
        assertEquals(share.getPackageName() + ".provider", stream.getAuthority());
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
        // No dialog appears right after sharing; 1100 ms of app clock later the rate prompt is
        // showing, so on the third launch it comes after a delay.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        run(1100);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rate);
        assertTrue(rate.isShowing());
        rate.dismiss();
        share.findViewById(R.id.back_button).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void creationsListPlayShareAndDeleteVideos() throws Exception {
        CreationActivity empty = open(CreationActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_video).getVisibility());
        File first = video("Video_4.mp4");
        File second = video("Video_5.mp4");
        CreationActivity creations = open(CreationActivity.class, new Intent());
        RecyclerView grid = creations.findViewById(R.id.recyclerTrack);
        // Lets the list load and lay out its two rows before they are counted.
        run(500);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, creations.findViewById(R.id.no_video).getVisibility());
        View row = grid.getChildAt(0);
        // The path is read from the activity's own data, because this test does not fix the order
        // of the two files.
        String path = creations.mVideoData.get(0).path;
        row.findViewById(R.id.item_icon).performClick();
        Intent play = shadowOf(creations).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(path, play.getStringExtra("absolutePath"));
        row.findViewById(R.id.item_share).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, so type and stream are
        // checked on that inner intent.
        Intent send = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Delete needs no confirmation tap: after 200 ms the file is gone and one row remains.
        row.findViewById(R.id.item_delete).performClick();
        run(200);
        assertFalse(new File(path).exists());
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.item_delete).performClick();
        run(200);
        assertFalse(first.exists() || second.exists());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.no_video).getVisibility());
    }
}
