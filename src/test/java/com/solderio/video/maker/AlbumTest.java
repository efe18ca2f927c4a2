/*
 * Robolectric tests of AlbumActivity with native graphics. Each test installs fake media rows via
 * MediaRows, writes solid-colour JPEGs into the DCIM directory and registers them as image rows,
 * then opens the activity and taps through its lists. The slideshow case checks counting across
 * folders, removal from the selected strip, and the written slides' size and order. The single
 * case checks the direct hand-off to the story editor, and the empty case checks the empty layout
 * and the hint toast. Each test sets Application.isSquare first because the output size depends on
 * it.
 */
package com.solderio.video.maker;

import static com.solderio.video.maker.TestSupport.nextStarted;
import static com.solderio.video.maker.TestSupport.open;
import static com.solderio.video.maker.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.CoverActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.other.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.ads.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 4: device photos by folder, picked for a slideshow or for a single-photo story. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

    @Test
    public void slideshowWritesChosenPhotosAndOpensCovers() throws Exception {
        // Square mode: the slides are checked as 720x720 at the end.
        Application.isSquare = true;
        MediaRows.install();
        row(jpeg("red.jpg", 640, 480, Color.RED), "Camera");
        row(jpeg("blue.jpg", 300, 500, Color.BLUE), "Camera");
        row(jpeg("green.jpg", 200, 200, Color.GREEN), "Download");
        AlbumActivity album = open(AlbumActivity.class, new Intent());
        // The first folder shown is Camera with its two photos; Download is the second folder row.
        until(() -> album.imageRecyclerView.getChildCount() == 2, 10000);
        assertEquals(2, album.folderRecyclerView.getChildCount());

        // Blue (row 1) is picked before red (row 0), so selection order, not row order, sets the
        // slides: slideShow_0 must be blue and slideShow_1 red.
        tapImage(album, 1);
        tapImage(album, 0);
        // Folder row 1 is Download; switching to it changes the title and puts the green photo at
        // index 0.
        album.folderRecyclerView.getChildAt(1).findViewById(R.id.container).performClick();
        TestSupport.run(200);
        assertEquals("Download", album.titleText.getText().toString());
        tapImage(album, 0);
        // Three picks from two folders, so the count spans folders.
        assertEquals("3", album.countText.getText().toString());
        assertEquals(View.VISIBLE, album.selectedLayout.getVisibility());
        // The green photo is taken out of the strip again.
        album.selectedRecyclerView.getChildAt(2).findViewById(R.id.thumbnailIv).performClick();
        // Only blue and red remain, so exactly two slides are written.
        assertEquals("2", album.countText.getText().toString());
        // With no ad the banner area is hidden.
        assertEquals(View.GONE, album.findViewById(R.id.banner_area).getVisibility());

        album.findViewById(R.id.btn_next).performClick();
        // Waits up to 20 s for the slides to be written and CoverActivity to be started.
        Intent next = nextStarted(20000);
        assertEquals(CoverActivity.class.getName(), next.getComponent().getClassName());
        // Slides are named by selection index inside AppUtils.fallbackPathE and listed in
        // Application.imagePaths in that order.
        File dir = new File(AppUtils.fallbackPathE);
        assertEquals(Arrays.asList(new File(dir, "slideShow_0.jpg").getPath(), new File(dir, "slideShow_1.jpg").getPath()),
                Application.imagePaths);
        // Each slide's file is closed once written.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            // Each entry under /proc/self/fd is a link to an open file of this process, and
            // getCanonicalPath resolves it to its target.
            assertFalse(fd.getCanonicalPath().contains("slideShow_"));
        }
        // The 300x500 and 640x480 sources both come out 720x720 in square mode.
        assertFrame(Application.imagePaths.get(0), 720, 720, Color.BLUE);
        assertFrame(Application.imagePaths.get(1), 720, 720, Color.RED);
    }

    @Test
    public void singlePhotoGoesToTheStoryEditor() throws Exception {
        // Not square: the single photo comes out 768x1280 below.
        Application.isSquare = false;
        MediaRows.install();
        row(jpeg("photo.jpg", 300, 500, Color.BLUE), "Camera");
        AlbumActivity album = open(AlbumActivity.class, new Intent());
        until(() -> album.imageRecyclerView.getChildCount() == 1, 10000);
        // The next button is hidden here, so the one tap alone must lead on to the editor.
        assertEquals(View.GONE, album.findViewById(R.id.btn_next).getVisibility());

        tapImage(album, 0);
        Intent next = nextStarted(20000);
        assertEquals(EditSingleActivity.class.getName(), next.getComponent().getClassName());
        // The picked photo is written as selected_0.jpg in AppUtils.selectedImageDir and passed by
        // path in the imagePath extra.
        File selected = new File(AppUtils.selectedImageDir, "selected_0.jpg");
        assertEquals(selected.getPath(), next.getStringExtra("imagePath"));
        assertFrame(selected.getPath(), 768, 1280, Color.BLUE);
    }

    @Test
    public void emptyDeviceShowsEmptyLayoutAndNextWantsPhotos() throws Exception {
        Application.isSquare = true;
        MediaRows.install();
        AlbumActivity album = open(AlbumActivity.class, new Intent());
        // With no rows, the content layout is hidden and the empty layout shown.
        until(() -> album.emptyLayout.getVisibility() == View.VISIBLE
                && album.contentLayout.getVisibility() == View.GONE, 10000);
        // Next with nothing chosen must give the hint toast and start no activity.
        album.findViewById(R.id.btn_next).performClick();
        TestSupport.run(500);
        assertEquals(album.getString(R.string.select_photos_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
    }

    private static void tapImage(AlbumActivity album, int index) {
        album.imageRecyclerView.getChildAt(index).findViewById(R.id.container).performClick();
        // TestSupport.run(100) comes after every tap so the click's effects can land before the
        // next assertion.
        TestSupport.run(100);
    }

    private static void row(File file, String folder) {
        // Only the path and bucket name columns are filled; the bucket name is the folder title
        // the album shows.
        MediaRows.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "_data", file.getPath(), "bucket_display_name", folder);
    }

    private static File jpeg(String name, int width, int height, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 is lossy, so decoded colours land near, not exactly on, the pure
            // colour.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The file is a JPEG of that size whose centre shows the photo's colour. */
    private static void assertFrame(String path, int width, int height, int color) {
        Bitmap frame = BitmapFactory.decodeFile(path);
        assertEquals(width + "x" + height, frame.getWidth() + "x" + frame.getHeight());
        // The centre of the expected size, e.g. (360, 360) for a 720x720 slide.
        int centre = frame.getPixel(width / 2, height / 2);
        // Each channel is rounded to 0 or 255 before comparing: a decoded red of (254, 1, 0) gives
        // 254/255 → 1 → 255, 1/255 → 0 and 0, so it matches Color.RED as ffff0000.
        assertEquals(Integer.toHexString(color), Integer.toHexString(
                Color.rgb(Math.round(Color.red(centre) / 255f) * 255, Math.round(Color.green(centre) / 255f) * 255,
                        Math.round(Color.blue(centre) / 255f) * 255)));
    }
}
