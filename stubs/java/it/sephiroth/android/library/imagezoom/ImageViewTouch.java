// Stand-in for ImageViewTouch (it.sephiroth.android.library.imagezoom): an ImageView that draws
// its bitmap through its own matrix, a base matrix that fits the bitmap into the view
// (FIT_TO_SCREEN) times a zoom the user pinches while scaling is enabled. getBitmapRect is the
// bitmap's rectangle on screen and getImageViewMatrix the bitmap-to-view matrix.
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                zoomMatrix.getValues(values);
                // The zoom stays between the fitted size and four times it.
                float scale = Math.max(1f, Math.min(4f, values[Matrix.MSCALE_X] * detector.getScaleFactor()));
                float factor = scale / values[Matrix.MSCALE_X];
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        zoomMatrix.reset();
        fitBitmap();
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        zoomMatrix.reset();
        fitBitmap();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        return matrix;
    }

    public RectF getBitmapRect() {
        if (bitmap == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            fitBitmap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch-zoom is handled, and nothing at all when scaling is off; the library's view
        // also pans by scroll and fling and zooms on double-tap, each with its own switch.
        if (!scaleEnabled || bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private void fitBitmap() {
        baseMatrix.reset();
        int width = getWidth();
        int height = getHeight();
        if (bitmap != null && width > 0 && height > 0 && displayType == DisplayType.FIT_TO_SCREEN) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        displayMatrix.set(getImageViewMatrix());
        setImageMatrix(displayMatrix);
    }
}
