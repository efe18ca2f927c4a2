/*
 * Position, size and angle live in centerX, centerY, scale and rotateAngle; onTouchEvent changes
 * them and onDraw reads them. The frame is worked out upright around the centre and then turned
 * with the canvas. Touches are turned back by the opposite angle so they can be tested against
 * that same upright frame. Empty text draws nothing and refuses touches.
 */
package com.solderio.video.maker.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * The photo editor's text layer over the main image. The text (one line per line of input) is
 * drawn centred on (centerX, centerY), scaled by scale and turned by rotateAngle degrees, inside a
 * frame. Dragging the text moves it; dragging from the frame's bottom-right corner turns and
 * scales it.
 */
public class TextStickerView extends View {
    private static final float PADDING = 20.0f;
    /**
     * Used both as the hit radius around the frame's corner and as the drawn handle's diameter, so
     * the grab area is twice the visible dot's radius.
     */
    private static final float HANDLE_RADIUS = 30.0f;

    public EditText inputView;
    public float centerX;
    public float centerY;
    public float scale = 1.0f;
    public float rotateAngle;
    public ImageViewTouch imageView;
    public Bitmap sourceBitmap;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF textRect = new RectF();
    private String text = "";
    private boolean rotating;
    private boolean moving;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(60.0f);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4.0f);
        handlePaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setEditText(EditText editText) {
        inputView = editText;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextTypeFace(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The text is placed in the middle only while the centre is still (0, 0), as before the
        // first layout; later resizes keep the place it was dragged to.
        if (centerX == 0.0f && centerY == 0.0f) {
            centerX = w / 2;
            centerY = h / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        drawText(canvas, centerX, centerY, scale, rotateAngle);
        canvas.save();
        // Only rotation is applied here because frameRect already multiplies its size by scale.
        canvas.rotate(rotateAngle, centerX, centerY);
        RectF frame = frameRect();
        canvas.drawRect(frame, framePaint);
        canvas.drawCircle(frame.right, frame.bottom, HANDLE_RADIUS / 2.0f, handlePaint);
        canvas.restore();
    }

    /**
     * Draws the text centred on (cx, cy), scaled and turned about that point.
     */
    public void drawText(Canvas canvas, float cx, float cy, float scale, float angle) {
        // String.split drops trailing empty strings, so "Hi\n" yields a single line.
        String[] lines = text.split("\n");
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        canvas.save();
        canvas.scale(scale, scale, cx, cy);
        canvas.rotate(angle, cx, cy);
        // The block of lines is centred on cy: with two lines of height 70 about cy 500, top is
        // 430 and the baselines sit at 430 and 500 less the (negative) ascent.
        float top = cy - lineHeight * lines.length / 2.0f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + lineHeight * i - metrics.ascent, textPaint);
        }
        canvas.restore();
    }

    // The text's unrotated frame on screen, padded.
    private RectF frameRect() {
        String[] lines = text.split("\n");
        float width = 0.0f;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float height = (metrics.descent - metrics.ascent) * lines.length;
        // The padding grows with scale too, so the frame keeps its proportions at any size.
        float halfWidth = (width / 2.0f + PADDING) * scale;
        float halfHeight = (height / 2.0f + PADDING) * scale;
        // The shared textRect is filled and returned, so each call overwrites the previous result.
        textRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        return textRect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (text.isEmpty()) {
                    return false;
                }
                // The touch is taken back into the text's unrotated frame.
                float[] point = {x, y};
                Matrix unrotate = new Matrix();
                unrotate.setRotate(-rotateAngle, centerX, centerY);
                unrotate.mapPoints(point);
                RectF frame = frameRect();
                // The handle is tested first, so a touch within HANDLE_RADIUS of the corner turns
                // the text even where it also lies inside the frame.
                rotating = Math.hypot(point[0] - frame.right, point[1] - frame.bottom) <= HANDLE_RADIUS;
                moving = !rotating && frame.contains(point[0], point[1]);
                lastX = x;
                lastY = y;
                return rotating || moving;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    centerX += x - lastX;
                    centerY += y - lastY;
                } else if (rotating) {
                    // Both points are taken as vectors from the centre: a move from (100, 0) to
                    // (0, 200) doubles scale and adds 90 degrees.
                    float fromX = lastX - centerX;
                    float fromY = lastY - centerY;
                    float toX = x - centerX;
                    float toY = y - centerY;
                    float fromLength = (float) Math.hypot(fromX, fromY);
                    // A previous point exactly on the centre has no direction or length, so that
                    // step is skipped.
                    if (fromLength > 0.0f) {
                        scale = Math.max(0.2f, scale * (float) Math.hypot(toX, toY) / fromLength);
                        // rotateAngle is not wrapped; a step across the negative x axis adds close
                        // to plus or minus 360 degrees, which draws the same.
                        rotateAngle += (float) Math.toDegrees(Math.atan2(toY, toX) - Math.atan2(fromY, fromX));
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return rotating || moving;
            default:
                // Up, cancel and any other action end the gesture and report whether it was one
                // this view had taken.
                boolean handled = rotating || moving;
                rotating = false;
                moving = false;
                return handled;
        }
    }
}
