/*
 * Drives the photo editor under Robolectric with native graphics. Each test writes a JPEG to the
 * app cache, opens EditImageActivity with its path, works its tool buttons and lists, and then
 * saves and decodes the written file to check its size or pixels. The helpers open, tap and save
 * all share the act field, so open must run before the other two in a test. save waits for the
 * activity's isSaved flag before it reads savePath. One test starts instead from the single-photo
 * story and checks the intent it hands on. Two others cover a photo that was never written and a
 * save path whose folder the test never creates.
 */
package com.solderio.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.editor.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.editor.sticker.CollageView;

/** The photo editor, opened from the single-photo story with the story's photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditImageTest {
    /**
     * The photo's main colour. The filter-and-crop test counts saved pixels within a channel
     * distance of 30 of it and expects none, so only filtered colours may reach the file.
     */
    private static final int ORANGE = Color.rgb(230, 120, 40);
    /**
     * Set by open, or directly in the missing-photo test, and read by tap and save. Each test gets
     * a fresh instance, so it never carries over between tests.
     */
    private EditImageActivity act;

    // A 1600x2600 photo, orange with a blue top-left quarter.
    private void open(String savePath) throws Exception {
        File photo = new File(TestSupport.app().getCacheDir(), "selected_0.jpg");
        // Sized so the decode halves each side once. For example, 1600x2600 becomes 800x1300,
        // which the first editing test asserts.
        Bitmap src = Bitmap.createBitmap(1600, 2600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(src);
        canvas.drawColor(ORANGE);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        // Covers x 0..800 and y 0..1300, exactly the top-left quarter of 1600x2600.
        canvas.drawRect(0, 0, 800, 1300, paint);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG at quality 95 shifts colours slightly, which is why the pixel checks use
            // tolerances rather than exact matches.
            src.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Set as the story sets it when it hands a photo over, so the editor runs as if it came
        // from the story.
        com.solderio.video.maker.other.Application.returnToEditor = true;
        Intent intent = new Intent().putExtra("imagePath", photo.getPath());
        // Only the failed-save test passes a path. The others leave the activity to pick its own.
        if (savePath != null) {
            intent.putExtra("savePath", savePath);
        }
        act = TestSupport.open(EditImageActivity.class, intent);
        // Loading is asynchronous. The test fails if mainBitmap is still null after the 10 s wait.
        assertNotNull(TestSupport.until(() -> act.mainBitmap, 10000));
        TestSupport.run(500);
    }

    /**
     * Sets returnToEditor false first, so the assertion that it is true shows that the long press
     * itself sets it.
     */
    @Test
    public void longPressOnTheStoryPhotoOpensTheEditor() throws Exception {
        File photo = new File(TestSupport.app().getCacheDir(), "story.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 300x500 photo is enough, because only the path the story passes on is
            // checked.
            Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.solderio.video.maker.other.Application.returnToEditor = false;
        EditSingleActivity story = TestSupport.open(EditSingleActivity.class,
                new Intent().putExtra("imagePath", photo.getPath()));
        TestSupport.run(500);
        story.findViewById(R.id.btn_show_player).performLongClick();
        // Waits up to 5 s for the story to start the editor.
        Intent next = TestSupport.nextStarted(5000);
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo.getPath(), next.getStringExtra("imagePath"));
        assertTrue(com.solderio.video.maker.other.Application.returnToEditor);
        assertTrue(story.isFinishing());
    }

    /**
     * Clicks a view of act, then advances the looper by 500 ms so the posted work (panels,
     * dialogs) has run before the next step.
     */
    private void tap(int id) {
        act.findViewById(id).performClick();
        TestSupport.run(500);
    }

    /**
     * Returns null if the file at savePath cannot be decoded. The wait fails the test if isSaved
     * is not set within 10 s.
     */
    private Bitmap save() {
        tap(R.id.btn_save_image);
        assertNotNull(TestSupport.until(() -> act.isSaved, 10000));
        return BitmapFactory.decodeFile(act.savePath);
    }

    /**
     * Samples every second column and row, so the result is about a quarter of the matching
     * pixels. For example, an 800x800 bitmap gives 400x400 = 160000 samples.
     */
    private static int count(Bitmap b, java.util.function.IntPredicate colour) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y += 2) {
            for (int x = 0; x < b.getWidth(); x += 2) {
                n += colour.test(b.getPixel(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void loadFilterCropAndSaveHandOnTheEditedPhoto() throws Exception {
        open(null);
        // Decoded at the power of two that keeps it above the 720x1280 screen.
        assertEquals(800, act.mainBitmap.getWidth());
        assertEquals(1300, act.mainBitmap.getHeight());
        tap(R.id.ef_main_menu_btn_tool_filter);
        ViewGroup list = act.findViewById(R.id.tool_list);
        // Waits until every filter item has its thumbnail, so the item clicked next is fully set
        // up.
        assertNotNull(TestSupport.until(() -> CollageView.filterThumbs != null
                && CollageView.filterThumbs.size() == list.getChildCount(), 10000));
        list.getChildAt(2).performClick();
        // outputBitmap becomes non-null only once the chosen filter has been applied.
        assertNotNull(TestSupport.until(() -> act.bitmapHolder.outputBitmap, 10000));
        TestSupport.run(300);
        // Crop keeps the filtered picture; Free frames the whole picture, Square a 1:1 part.
        tap(R.id.ef_main_menu_btn_tool_rotate);
        // Opens the crop tab; the ratio list is read from cropLabel.
        tap(R.id.tab_first);
        ViewGroup ratios = act.findViewById(R.id.cropLabel);
        ratios.getChildAt(0).performClick();
        // Free must frame the whole shown bitmap, not a part of it.
        assertEquals(act.mainImage.getBitmapRect(), act.cropPanel.getCropRect());
        ratios.getChildAt(3).performClick();
        TestSupport.run(300);
        tap(R.id.crop_btn_flip);
        // After the flip button, a square cut of the 800-wide picture leaves it 800 high, down
        // from 1300.
        assertNotNull(TestSupport.until(() -> act.mainBitmap.getHeight() == 800, 10000));
        Bitmap saved = save();
        assertEquals(800, saved.getWidth());
        assertEquals(800, saved.getHeight());
        // Sum of the three channel distances from ORANGE, below 30. For example, (230,120,40)
        // scores 0.
        int orange = count(saved, c -> Math.abs(Color.red(c) - 230) + Math.abs(Color.green(c) - 120) + Math.abs(Color.blue(c) - 40) < 30);
        assertEquals(0, orange);
        // The saved photo goes on to the story editor.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the dialog forwards the saved file, so the story's imagePath must equal
        // act.savePath.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = TestSupport.nextStarted(3000);
        assertEquals(EditSingleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(act.savePath, next.getStringExtra("imagePath"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void wheelRotatesThePreviewAndTheSavedPhoto() throws Exception {
        open(null);
        tap(R.id.ef_main_menu_btn_tool_rotate);
        View wheel = act.findViewById(R.id.rotate_wheel);
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() * 0.75f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, wheel.getWidth() * 0.25f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, wheel.getWidth() * 0.25f, y, 0));
        TestSupport.run(300);
        assertEquals("90°", ((TextView) act.findViewById(R.id.rotate_angle)).getText().toString());
        // The wheel turns the preview by the angle it shows.
        assertEquals(90, act.rotateImageView.rotateAngle);
        // Reopened, the panel previews the angle its wheel still shows.
        tap(R.id.button_close);
        // The close tap discards nothing shown on the wheel. Reopening must preview the same 90.
        tap(R.id.ef_main_menu_btn_tool_rotate);
        assertEquals(90, act.rotateImageView.rotateAngle);
        // Done applies the turn: 800x1300 turned a quarter becomes wider than tall, which the wait
        // checks.
        tap(R.id.button_done);
        assertNotNull(TestSupport.until(() -> act.mainBitmap.getWidth() > act.mainBitmap.getHeight(), 10000));
        Bitmap saved = save();
        assertTrue(saved.getWidth() > saved.getHeight());
    }

    @Test
    public void textTakesThePickedColour() throws Exception {
        open(null);
        tap(R.id.ef_main_menu_btn_text);
        ((EditText) act.findViewById(R.id.edittext)).setText("HELLO");
        // The test picks the first preset colour and confirms the dialog.
        tap(R.id.edittext_color);
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) colours.findViewById(R.id.preset_list)).getChildAt(0).performClick();
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.run(300);
        // Opens the font dialog and cancels it, showing that a cancelled font choice keeps the
        // picked colour.
        tap(R.id.edit_text_font);
        AlertDialog fonts = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(fonts.isShowing());
        fonts.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.run(300);
        // The reference is compared by identity: finishing the text must replace the bitmap
        // object.
        Bitmap before = act.mainBitmap;
        tap(R.id.edit_text_done);
        assertNotNull(TestSupport.until(() -> act.mainBitmap != before, 10000));
        Bitmap saved = save();
        // Red above 200 with green below 90 excludes the photo's orange (green 120) and its blue
        // (red 0). Only drawn text in the picked colour can pass, and more than 50 samples must.
        assertTrue(count(saved, c -> Color.red(c) > 200 && Color.green(c) < 90) > 50);
    }

    @Test
    public void stickersAreBakedIntoTheSavedPhoto() throws Exception {
        open(null);
        // A copy, because mainBitmap is replaced when stickers are baked. The unchanged pixels are
        // needed for comparison.
        Bitmap before = act.mainBitmap.copy(Bitmap.Config.ARGB_8888, false);
        tap(R.id.ef_main_menu_btn_tool_sticker);
        ViewGroup list = act.findViewById(R.id.sticker_list);
        assertEquals(3, list.getChildCount());
        list.getChildAt(0).performClick();
        TestSupport.run(300);
        // The first sticker placed is baked in too.
        assertEquals(1, act.stickerView.bank.size());
        // Kept to wait for the confirm tap to install a new bitmap.
        Bitmap shown = act.mainBitmap;
        tap(R.id.sticker_confirm);
        assertNotNull(TestSupport.until(() -> act.mainBitmap != shown, 10000));
        Bitmap saved = save();
        int changed = 0;
        for (int y = 0; y < saved.getHeight(); y += 2) {
            for (int x = 0; x < saved.getWidth(); x += 2) {
                int a = saved.getPixel(x, y), b = before.getPixel(x, y);
                // Counts samples whose red plus green difference from the unedited photo exceeds
                // 120. More than 100 such samples show the sticker reached the file.
                changed += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) > 120 ? 1 : 0;
            }
        }
        assertTrue(changed > 100);
    }

    @Test
    public void missingPhotoOpensTheMenuWithNothingToSave() throws Exception {
        // gone.jpg is never written, so the editor must stop loading and still let back finish it.
        act = TestSupport.open(EditImageActivity.class,
                new Intent().putExtra("imagePath", new File(TestSupport.app().getCacheDir(), "gone.jpg").getPath()));
        TestSupport.run(1000);
        assertEquals(View.GONE, act.loadingView.getVisibility());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void failedSaveOffersTheSettings() throws Exception {
        // The path lies in a cache subfolder that is never created, so saving fails. The dialog's
        // positive button then opens the app's system settings page.
        open(new File(TestSupport.app().getCacheDir(), "missing/photo.jpg").getPath());
        tap(R.id.btn_save_image);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(act.getString(R.string.failed_to_save_image), shadowOf(dialog).getMessage().toString());
        // The flag stays false, unlike a successful save, which sets it.
        assertFalse(act.isSaved);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = TestSupport.nextStarted(3000);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
    }
}
