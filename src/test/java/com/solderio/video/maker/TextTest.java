/*
 * Drives the text screen the way a user does from the single-photo editor and checks what reaches
 * the editor's sticker view. textScreen clicks the editor's tab and opens the intent that click
 * starts. tap sends a down/up pair at an item's centre, and shown renders an item into a bitmap
 * and reads its centre pixel, which relies on the native graphics mode set on the class. Both
 * tests count EditSingleActivity.stickerView's static sticker list before opening the text screen
 * and compare that count after Done.
 */
package com.solderio.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.solderio.video.maker.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    /** TextActivity opened from the single-photo editor's text tab, as the editor starts it. */
    static TextActivity textScreen(EditSingleActivity editor) throws Exception {
        editor.musicTab.performClick();
        // Waits up to 5 s for the activity the click starts; the video editor's tab sends "screen"
        // as 3 instead, so the value tells the two callers apart.
        Intent intent = TestSupport.nextStarted(5000);
        assertEquals(1, intent.getIntExtra("screen", 0));
        return (TextActivity) TestSupport.open(intent);
    }

    /** A finger tap on the grid's item, as its item touch listener sees it. */
    static void tap(RecyclerView grid, int position) {
        // Lets queued layout run first so the grid has children with real bounds; getChildAt
        // counts visible children, so position equals the adapter position only while the grid
        // sits at its start.
        TestSupport.run(100);
        View item = grid.getChildAt(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down, a short press that the item touch listener
        // reads as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The colour at the centre of the grid's item, as the screen draws it. */
    static int shown(RecyclerView grid, int position) {
        View item = grid.getChildAt(position);
        Bitmap bitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(bitmap));
        // The centre pixel is the item's fill colour, e.g. palette[2] for item 2 of the colour
        // grid.
        return bitmap.getPixel(item.getWidth() / 2, item.getHeight() / 2);
    }

    @Test
    public void doneAddsTheStyledTextToTheEditor() throws Exception {
        EditSingleActivity editor = AudioTest.editor();
        // Counted first because the sticker view is static and may already hold stickers from
        // earlier screens; the test checks a difference of one.
        int before = EditSingleActivity.stickerView.stickers.size();
        TextActivity text = textScreen(editor);
        int[] palette = text.getResources().getIntArray(R.array.app_palette);
        int[] backgrounds = text.getResources().getIntArray(R.array.app_bg_color);
        int[] shadows = text.getResources().getIntArray(R.array.app_shadow_color);

        text.mEtAddText.setText("Hello");
        tap(text.mRvTextFonts, 2);
        // Captured right after the font tap: the edit field's typeface is what Done should hand on
        // to the sticker.
        Typeface font = text.mEtAddText.getTypeface();
        text.mTabColor.performClick();
        tap(text.mRvTextColor, 2);
        assertEquals(palette[2], shown(text.mRvTextColor, 2));
        text.mTabBackground.performClick();
        tap(text.mRvBgColor, 1);
        // Choosing item 1 leaves item 3 drawn in backgrounds[3]: each swatch keeps showing its own
        // array entry, whichever one is picked.
        assertEquals(backgrounds[3], shown(text.mRvBgColor, 3));
        text.mTabShadow.performClick();
        // Progress is in sp, so 30 becomes 30 × scaledDensity px on the sticker's paint, e.g. 60
        // px at a scaled density of 2.
        text.mSeekBarTextSize.setProgress(30);
        tap(text.mRvTextShadow, 1);
        assertEquals(shadows[4], shown(text.mRvTextShadow, 4));
        text.mDone.performClick();

        assertTrue(text.isFinishing());
        assertEquals(before + 1, EditSingleActivity.stickerView.stickers.size());
        // The new sticker is appended, so it sits at index before.
        TextSticker sticker = (TextSticker) EditSingleActivity.stickerView.stickers.get(before);
        assertEquals("Hello", sticker.lines[0]);
        // Makes sure the font tap really changed the typeface; otherwise the equality below would
        // hold with the default font too.
        assertNotEquals(Typeface.DEFAULT, font);
        assertEquals(font, sticker.paint.getTypeface());
        assertEquals(palette[2], sticker.paint.getColor());
        assertEquals(backgrounds[1], sticker.backgroundPaint.getColor());
        assertEquals(shadows[1], sticker.paint.getShadowLayerColor());
        assertEquals(30 * text.getResources().getDisplayMetrics().scaledDensity, sticker.paint.getTextSize(), 0.01);
    }

    @Test
    public void emptyTextAddsNothing() throws Exception {
        EditSingleActivity editor = AudioTest.editor();
        int before = EditSingleActivity.stickerView.stickers.size();
        TextActivity text = textScreen(editor);
        // Only spaces: Done must treat this as no text at all.
        text.mEtAddText.setText("   ");
        text.mDone.performClick();

        // The screen stays open, no sticker is added and a toast says why.
        assertFalse(text.isFinishing());
        assertEquals(before, EditSingleActivity.stickerView.stickers.size());
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
    }
}
