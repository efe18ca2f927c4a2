package com.solderio.video.maker.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the photo editor's rotate tool: the bitmap (srcRect of it) drawn into dstRect,
 * turned by rotateAngle degrees about the rectangle's centre and scaled by scale, shrunk further
 * when the turned picture would not fit the view. imageRect is the bitmap's own rectangle, from
 * which getImageNewRect gives the size of the turned picture.
 */
public class RotateImageView extends View {
    public Bitmap bitmap;
    public final Rect srcRect = new Rect();
    public RectF dstRect = new RectF();
    public RectF originRect = new RectF();
    public final RectF imageRect = new RectF();
    public int rotateAngle;
    public float scale = 1.0f;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || dstRect == null) {
            return;
        }
        RectF turned = turnedBounds(dstRect);
        float fit = 1.0f;
        if (turned.width() > 0 && turned.height() > 0) {
            fit = Math.min(1.0f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        }
        float centerX = dstRect.centerX();
        float centerY = dstRect.centerY();
        canvas.save();
        canvas.scale(fit * scale, fit * scale, centerX, centerY);
        canvas.drawRect(turned, framePaint);
        canvas.rotate(rotateAngle, centerX, centerY);
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        canvas.restore();
    }

    /**
     * The bounds of the bitmap's rectangle turned by rotateAngle: the size of the turned picture.
     */
    public RectF getImageNewRect() {
        return turnedBounds(imageRect);
    }

    public float getScale() {
        return scale;
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    private RectF turnedBounds(RectF rect) {
        RectF bounds = new RectF(rect);
        Matrix rotation = new Matrix();
        rotation.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        rotation.mapRect(bounds);
        return bounds;
    }
}
