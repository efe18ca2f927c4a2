/*
 * Exercises the effect and sticker stores, which EditSingleActivity launches for result. buyFirst
 * runs the store the editor started, taps the store's first item and hands the store's result
 * back; the tests then check what the editor shows and what lands on disk. The last test stops a
 * private content server to cause failures, then points app.server back at the shared one.
 */
package com.solderio.video.maker;

import static com.solderio.video.maker.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;

import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** The effect and sticker stores, from the single-photo editor's buttons back to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTest {

    private static EditSingleActivity editor() throws Exception {
        server();
        File photo = new File(app().getCacheDir(), "photo.jpg");
        // A single 640x480 test-pattern frame in the cache folder is the photo being edited.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=640x480", "-frames:v", "1", photo.getPath());
        EditSingleActivity editor = open(EditSingleActivity.class, new Intent().putExtra("imagePath", photo.getPath()));
        // The store buttons rely on the effect adapter and the picker dialog, so both must be set
        // up, within 10 s, before a test taps anything.
        assertNotNull(until(() -> editor.effectAdapter != null && editor.pickerDialog != null, 10000));
        return editor;
    }

    /** Opens the store the editor launched for result, taps its first item and hands the result back. */
    private static Activity buyFirst(EditSingleActivity editor) throws Exception {
        // Robolectric records the for-result launch without opening it, so the store is built from
        // that same intent with its extras intact.
        ShadowActivity.IntentForResult launched = shadowOf(editor).getNextStartedActivityForResult();
        Activity store = Robolectric.buildActivity(Class.forName(launched.intent.getComponent().getClassName())
                .asSubclass(Activity.class), launched.intent).setup().get();
        RecyclerView list = store.findViewById(R.id.store_list);
        assertNotNull(until(() -> list.getChildCount() > 0, 10000));
        // The first row's thumbnail must also be loaded before the tap.
        assertNotNull(until(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.item_thumb)).getDrawable(), 10000));
        list.getChildAt(0).findViewById(R.id.template_item).performClick();
        assertNotNull(until(store::isFinishing, 10000));
        // The store's recorded result code and intent are delivered to the editor as a real result
        // would be; 200 ms of app clock then lets the editor act on them.
        shadowOf(editor).receiveResult(launched.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        run(200);
        return store;
    }

    @Test
    public void effectFromTheStoreIsSelectedInTheEditor() throws Exception {
        EditSingleActivity editor = editor();
        ((LinearLayout) editor.findViewById(R.id.header_toolbar)).performClick();
        Activity store = buyFirst(editor);
        assertEquals(1, shadowOf(store).getResultCode());
        assertEquals("hearts", editor.selectedEffect);
        assertTrue(Arrays.stream(editor.effectFiles).anyMatch(f -> f.getName().equals("hearts")));
        // The downloaded effect is unpacked into a hearts folder beside the other effects, and its
        // zip is removed.
        assertTrue(new File(editor.effectFiles[0].getParentFile(), "hearts/hearts.gif").isFile());
        assertFalse(new File(editor.effectFiles[0].getParentFile(), "hearts.zip").exists());
    }

    @Test
    public void stickerPackFromTheStoreIsListedInTheEditor() throws Exception {
        EditSingleActivity editor = editor();
        editor.pickerDialog.findViewById(R.id.store_button).performClick();
        Activity store = buyFirst(editor);
        assertEquals(3, shadowOf(store).getResultCode());
        // The returned path ends in a slash and lies under AppUtils.fallbackPathG.
        assertEquals(new File(AppUtils.fallbackPathG, "stars/stars").getPath() + "/",
                shadowOf(store).getResultIntent().getStringExtra("stickerPath"));
        assertTrue(Arrays.stream(editor.stickerRootFiles).anyMatch(f -> f.getName().equals("stars")));
        // The editor's sticker list now holds the pack's two files.
        assertEquals(2, editor.stickerFiles.length);
        assertEquals("stars", editor.stickerFiles[0].getParentFile().getName());
        // The pack is no longer offered.
        StickerStoreActivity again = open(StickerStoreActivity.class, new Intent());
        assertNotNull(until(() -> again.subtitleView.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, again.recyclerView.getVisibility());
    }

    @Test
    public void serverDownShowsTheErrors() throws Exception {
        // A private server, so stopping it leaves the shared one untouched.
        ContentServer own = ContentServer.start(0);
        System.setProperty("app.server", own.address);
        try {
            StickerStoreActivity stickers = open(StickerStoreActivity.class, new Intent());
            assertNotNull(until(() -> stickers.recyclerView.getChildCount() > 0, 10000));
            // The list loaded while this server ran. The tap comes after it stops, so the download
            // fails with a toast and the store stays open.
            own.stop();
            stickers.recyclerView.getChildAt(0).findViewById(R.id.template_item).performClick();
            assertNotNull(until(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertFalse(stickers.isFinishing());
            // A store opened with the server already down shows its subtitle and closes its
            // progress dialog.
            StickerStoreActivity noList = open(StickerStoreActivity.class, new Intent());
            assertNotNull(until(() -> noList.subtitleView.getVisibility() == View.VISIBLE, 10000));
            assertFalse(noList.progressDialog.isShowing());
            AnimStoreActivity effects = open(AnimStoreActivity.class, new Intent());
            // The effect store reports the failure with its error view and a toast, with its
            // progress dialog closed.
            assertNotNull(until(() -> effects.errorView.getVisibility() == View.VISIBLE, 10000));
            assertEquals("Time Out", ShadowToast.getTextOfLatestToast());
            assertFalse(effects.progressDialog.isShowing());
        } finally {
            // Points app.server back at the shared server for the tests that follow.
            server();
        }
    }
}
