/*
 * Two layers make up the picture: the stroke in progress lives only in path and is drawn over the
 * bitmap each frame, while finished strokes are painted once into paintBitmap through paintCanvas.
 * Touch-down starts a new path, moves extend it with straight segments, and any other action
 * commits it to the bitmap and empties it.
 */
package com.solderio.video.maker.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The paint tool's drawing layer: finger strokes in the stroke colour go onto a transparent
 * bitmap of the view's size (getPaintBit); reset clears it.
 */
public class PaintView extends View {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Null until the view first has a positive size; paintCanvas draws into it, and both are
     * replaced together.
     */
    private Bitmap paintBitmap;
    private Canvas paintCanvas;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(12.0f);
    }

    public void setPaintStrokeColor(int color) {
        strokePaint.setColor(color);
    }

    /**
     * Returns the bitmap field itself, or null before layout, so later strokes and reset change
     * what the caller holds.
     */
    public Bitmap getPaintBit() {
        return paintBitmap;
    }

    public void reset() {
        if (paintBitmap != null) {
            paintBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A size change starts a fresh transparent bitmap, so strokes committed at the old
            // size are dropped.
            paintBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBitmap != null) {
            canvas.drawBitmap(paintBitmap, 0, 0, null);
        }
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Up, cancel and every other action end the stroke here; without a canvas the
                // stroke is discarded.
                if (paintCanvas != null) {
                    paintCanvas.drawPath(path, strokePaint);
                }
                path.reset();
                break;
        }
        invalidate();
        return true;
    }
}
