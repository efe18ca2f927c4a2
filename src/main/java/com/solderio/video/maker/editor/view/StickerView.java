/*
 * Touch handling is a small state machine kept in touchMode. ACTION_DOWN chooses between deleting
 * the selected sticker, turning it, or picking and dragging whatever lies under the finger, and
 * later events of the gesture apply that choice to currentItem. Drawing walks bank in insertion
 * order, so later stickers paint over earlier ones, and the hit test walks it backwards to match.
 */
package com.solderio.video.maker.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import stickers.StickerItem;

/**
 * The photo editor's sticker layer over the main image. bank holds the placed stickers under the
 * number itemCounter gave them, in the order they were added. A touch selects the sticker under
 * the finger (the newest first) and drags it; its top-left icon deletes it and its bottom-right
 * icon turns and scales it.
 */
public class StickerView extends View {
    /**
     * Chosen on ACTION_DOWN and read by every later event of the same gesture.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    public final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    public StickerItem currentItem;
    public int itemCounter;
    public ImageViewTouch mainImage;
    public Bitmap mainBitmap;
    private int touchMode = MODE_NONE;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down that hits nothing leaves MODE_NONE, and the gesture is refused.
                touchMode = MODE_NONE;
                // The selected sticker of the bank is the current one; a sticker just added is
                // selected before it becomes currentItem.
                currentItem = null;
                for (StickerItem item : bank.values()) {
                    if (item.selected) {
                        currentItem = item;
                    }
                }
                if (currentItem != null && currentItem.selected) {
                    // The selected sticker's icons are tested before any sticker body, delete
                    // first, so a tap on an icon is never taken as a drag.
                    if (currentItem.topLeftTouchRect.contains(x, y)) {
                        // Removing through values() drops the entry holding this sticker and
                        // leaves the other keys unchanged.
                        bank.values().remove(currentItem);
                        currentItem = null;
                        invalidate();
                        return true;
                    }
                    if (currentItem.bottomRightTouchRect.contains(x, y)) {
                        touchMode = MODE_ROTATE;
                    }
                }
                if (touchMode == MODE_NONE) {
                    StickerItem hit = null;
                    // The keys are copied so they can be walked backwards: with stickers 1, 2 and
                    // 3 all under the finger, 3 is drawn last, is tested first, and ends the loop.
                    ArrayList<Integer> keys = new ArrayList<>(bank.keySet());
                    for (int i = keys.size() - 1; i >= 0 && hit == null; i--) {
                        StickerItem item = bank.get(keys.get(i));
                        if (item.contains(x, y)) {
                            hit = item;
                        }
                    }
                    for (StickerItem item : bank.values()) {
                        // At most one sticker stays selected; a touch on empty space deselects all
                        // of them.
                        item.selected = item == hit;
                    }
                    currentItem = hit;
                    if (hit != null) {
                        touchMode = MODE_MOVE;
                    }
                    invalidate();
                }
                lastX = x;
                lastY = y;
                // Returns false when nothing was hit, so the rest of the gesture goes to other
                // views.
                return touchMode != MODE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_MOVE) {
                    // currentItem is set in both modes, since each mode is entered only with a
                    // sticker in hand.
                    currentItem.move(x - lastX, y - lastY);
                } else if (touchMode == MODE_ROTATE) {
                    currentItem.rotateAndScale(lastX, lastY, x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return touchMode != MODE_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = touchMode != MODE_NONE;
                // Clearing the mode keeps a stray move after the gesture from changing anything.
                touchMode = MODE_NONE;
                return handled;
            default:
                return touchMode != MODE_NONE;
        }
    }
}
