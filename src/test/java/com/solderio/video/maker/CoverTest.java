/*
 * Robolectric tests of CoverActivity in square format against the local test server. The first
 * test seeds Application.imagePaths with two slides, picks a bundled start cover, fails and then
 * succeeds at downloading an end cover, and checks that Next starts EditMultiActivity with the
 * covers wrapped around the slides. The second test removes the active network and checks that the
 * offline dialog's OK button finishes the screen.
 */
package com.solderio.video.maker;

import static com.solderio.video.maker.TestSupport.nextStarted;
import static com.solderio.video.maker.TestSupport.open;
import static com.solderio.video.maker.TestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.CoverActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.other.Application;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.ads.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** Job 5: the start and end covers around the slideshow photos, a missing one from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverTest {

    @Test
    public void chooseBundledStartAndDownloadedEndCover() throws Exception {
        TestSupport.server();
        Application.isSquare = true;
        // imagePaths is static and outlives a single test, so it is cleared before seeding.
        Application.imagePaths.clear();
        Application.imagePaths.addAll(Arrays.asList("slideShow_0.jpg", "slideShow_1.jpg"));
        CoverActivity cover = open(CoverActivity.class, new Intent());
        TestSupport.run(500);
        File dir = new File(AppUtils.coverDir, "square");
        // Six entries per list; the tapped positions sit one ahead of the file numbers, 1 giving
        // start_0 and 3 giving end_2.
        assertEquals(6, cover.startCoverList.getChildCount());
        assertEquals(6, cover.endCoverList.getChildCount());

        // The bundled start cover is there: chosen and shown at once.
        tap(cover.startCoverList, 1);
        assertEquals(View.VISIBLE, cover.startCoverImg.getVisibility());
        assertEquals(View.GONE, cover.startPlaceholderLayout.getVisibility());
        // Square covers live in the square folder under AppUtils.coverDir, matching isSquare.
        assertEquals(new File(dir, "start_0.jpg").getPath(), cover.coverFilePath);

        cover.findViewById(R.id.unsetSize).performClick();
        assertEquals(View.VISIBLE, cover.trimLayout.getVisibility());
        assertEquals(View.GONE, cover.customCoverLayout.getVisibility());
        assertEquals(cover.getString(R.string.setup_cover), cover.coverInfoTv.getText().toString());

        // With the server down the download of end cover 2 fails: a toast, and it stays locked.
        ContentServer down = ContentServer.start(0);
        // Port 0 takes a free port; stopping at once leaves an address with no listener, which
        // app.server then points to.
        down.stop();
        System.setProperty("app.server", down.address);
        tap(cover.endCoverList, 3);
        // Waits for the progress dialog to close after the failed download.
        until(() -> !AppUtils.progressDialog.isShowing(), 10000);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cover.endCoverList.getChildAt(3).findViewById(R.id.lock_badge).getVisibility());
        assertEquals(View.GONE, cover.endCoverImg.getVisibility());
        // TestSupport.server is called again before the retry.
        TestSupport.server();

        // End cover 2 is not there yet: it is downloaded with the progress dialog, then shown.
        assertEquals(View.VISIBLE, cover.endCoverList.getChildAt(3).findViewById(R.id.lock_badge).getVisibility());
        tap(cover.endCoverList, 3);
        // The progress dialog is already up when the tap returns, before the download ends.
        assertTrue(AppUtils.progressDialog.isShowing());
        File end = new File(dir, "end_2.jpg");
        until(() -> !AppUtils.progressDialog.isShowing(), 10000);
        assertEquals("Downloading 100 %",
                ((TextView) AppUtils.progressDialog.findViewById(R.id.progress_percentage)).getText().toString());
        // The saved cover must equal the server's stub file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/photoeffect/covers/square/end_2.jpg").toPath()),
                Files.readAllBytes(end.toPath()));
        assertEquals(end.getPath(), cover.endFilePath);
        assertEquals(View.VISIBLE, cover.endCoverImg.getVisibility());
        assertEquals(View.GONE, cover.endCoverList.getChildAt(3).findViewById(R.id.lock_badge).getVisibility());

        cover.findViewById(R.id.nextBtn).performClick();
        Intent next = nextStarted(5000);
        assertEquals(EditMultiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("square", next.getStringExtra("videoFormat"));
        // Start cover first, then the slides in order, then the end cover.
        assertEquals(Arrays.asList(new File(dir, "start_0.jpg").getPath(), "slideShow_0.jpg", "slideShow_1.jpg", end.getPath()),
                Application.imagePaths);
    }

    @Test
    public void offlineDialogOkClosesTheScreen() throws Exception {
        TestSupport.server();
        ConnectivityManager connectivity = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen treats itself as offline from the start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CoverActivity cover = open(CoverActivity.class, new Intent());
        // The offline dialog is already showing when open returns.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        // The screen stays open until OK is pressed.
        assertFalse(cover.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.run(100);
        assertTrue(cover.isFinishing());
    }

    private static void tap(RecyclerView list, int position) {
        // Taps the cover_card view inside the row, not the row itself.
        list.getChildAt(position).findViewById(R.id.cover_card).performClick();
    }
}
