/*
 * Keeps two rectangles, imageRect as the bounds the frame may not leave and cropRect as the frame
 * itself; both are empty at the origin until setCropRect or setRatioCropRect sets them.
 * onTouchEvent chooses a drag mode on the down event from the corner zones or the frame's inside.
 * Each later move either shifts the frame clamped to imageRect or passes the new point to resize.
 * After every change, onDraw repaints the dimmed surround, the frame with its thirds grid, and the
 * corner dots.
 */
package com.solderio.video.maker.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The photo editor's crop frame over the main image, in view coordinates. Outside the frame the
 * picture is dimmed. Dragging inside moves the frame, dragging a corner resizes it; the frame
 * stays within the image and keeps its width-to-height ratio unless the ratio is free (-1).
 */
public class CropImageView extends View {
    /**
     * Half the side of the square touch zone around each corner: a press within 60 px of a corner
     * on both axes grabs it.
     */
    private static final float CORNER_TOUCH = 60.0f;
    /**
     * Smallest width and height a corner drag produces.
     */
    private static final float MIN_SIZE = 60.0f;

    private final RectF cropRect = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Any value at or below zero means a free ratio; a positive value is kept as width divided by
     * height.
     */
    private float ratio = -1.0f;
    // 0 none, 1 move, 2 top-left, 3 top-right, 4 bottom-left, 5 bottom-right
    private int dragMode;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0x99 (153 of 255) gives black at about 60% opacity for the dimmed area.
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3.0f);
        cornerPaint.setColor(Color.WHITE);
        // With this stroke width, drawPoint paints each corner as a 10 px dot.
        cornerPaint.setStrokeWidth(10.0f);
    }

    /**
     * Sets the frame, which also becomes the area it may cover.
     */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        // Using the same rectangle for both means the frame starts by covering the whole allowed
        // area; ratio keeps any value an earlier setRatioCropRect gave it.
        imageRect.set(rect);
        invalidate();
    }

    /**
     * Fits the largest frame of the given width-to-height ratio into the image rectangle,
     * centred; a negative ratio frames the whole image and leaves the frame free.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        imageRect.set(rect);
        this.ratio = ratio;
        if (ratio <= 0.0f) {
            cropRect.set(rect);
        } else {
            // For a 1000 by 800 rect with ratio 1, height 1000 exceeds 800, so height becomes 800
            // and width 800, centred with 100 px to spare on each side.
            float width = rect.width();
            float height = width / ratio;
            if (height > rect.height()) {
                height = rect.height();
                width = height * ratio;
            }
            cropRect.set(rect.centerX() - width / 2.0f, rect.centerY() - height / 2.0f, rect.centerX() + width / 2.0f, rect.centerY() + height / 2.0f);
        }
        invalidate();
    }

    /**
     * A copy of the frame, in view coordinates.
     */
    public RectF getCropRect() {
        // Callers get a new rectangle, so changing it leaves the frame as it is.
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Top and bottom strips span the full width, while the side strips cover only the band
        // between the frame's top and bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, width, height, dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, width, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
        float thirdWidth = cropRect.width() / 3.0f;
        float thirdHeight = cropRect.height() / 3.0f;
        // With i at 1 and 2 the lines fall at one and two thirds; a frame 300 wide starting at x
        // 50 gets vertical lines at 150 and 250.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(cropRect.left + thirdWidth * i, cropRect.top, cropRect.left + thirdWidth * i, cropRect.bottom, framePaint);
            canvas.drawLine(cropRect.left, cropRect.top + thirdHeight * i, cropRect.right, cropRect.top + thirdHeight * i, framePaint);
        }
        float[] xs = {cropRect.left, cropRect.right};
        float[] ys = {cropRect.top, cropRect.bottom};
        for (float x : xs) {
            for (float y : ys) {
                canvas.drawPoint(x, y, cornerPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = 0;
                // Corners are tested before the inside, so a press near a corner resizes rather
                // than moves; when the frame is 120 px or less across, the zones overlap and the
                // first matching corner wins.
                if (near(x, y, cropRect.left, cropRect.top)) {
                    dragMode = 2;
                } else if (near(x, y, cropRect.right, cropRect.top)) {
                    dragMode = 3;
                } else if (near(x, y, cropRect.left, cropRect.bottom)) {
                    dragMode = 4;
                } else if (near(x, y, cropRect.right, cropRect.bottom)) {
                    dragMode = 5;
                } else if (cropRect.contains(x, y)) {
                    dragMode = 1;
                }
                lastX = x;
                lastY = y;
                // Returning false on the down event means this view receives no further events for
                // that gesture.
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    // The move is clamped to the room left on each side; with imageRect.left 0,
                    // cropRect.left 10 and a drag of -30, dx becomes -10 and the frame stops at
                    // the edge.
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (dragMode != 0) {
                    resize(x, y);
                }
                // lastX and lastY advance on every move, so each step applies only the change
                // since the previous event.
                lastX = x;
                lastY = y;
                invalidate();
                return dragMode != 0;
            // Up, cancel and any other action end the drag and report whether one was under way.
            default:
                boolean handled = dragMode != 0;
                dragMode = 0;
                return handled;
        }
    }

    private boolean near(float x, float y, float cornerX, float cornerY) {
        return Math.abs(x - cornerX) <= CORNER_TOUCH && Math.abs(y - cornerY) <= CORNER_TOUCH;
    }

    // Moves the dragged corner to (x, y) within the image; the opposite corner stays put.
    private void resize(float x, float y) {
        // Modes 2 and 4 move the left edge and modes 2 and 3 move the top edge; the other side of
        // each axis stays as the anchor.
        boolean left = dragMode == 2 || dragMode == 4;
        boolean top = dragMode == 2 || dragMode == 3;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        float maxWidth = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // The distance from the anchor is taken as absolute, so dragging a corner past the
        // opposite one still grows the frame on its original side.
        float width = Math.max(MIN_SIZE, Math.min(maxWidth, Math.abs(x - anchorX)));
        float height = Math.max(MIN_SIZE, Math.min(maxHeight, Math.abs(y - anchorY)));
        // With ratio 2 and width 400, height becomes 200; if only 150 fits, height is 150 and
        // width shrinks to 300.
        if (ratio > 0.0f) {
            height = width / ratio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        cropRect.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY, left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }
}
