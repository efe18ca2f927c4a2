// Stand-in for the sticker view library (StickerView): a FrameLayout that holds stickers, draws
// them over its children with a border and corner icons around the current one, and lets the
// user move them with one finger, zoom and rotate them with two fingers or the zoom icon.
package com.solderio.video.maker.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import icons.StickerIcon;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Told of sticker changes. */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);
    }

    public final List<Sticker> stickers = new ArrayList<>();
    public final List<StickerIcon> icons = new ArrayList<>();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Keeps a dragged sticker's centre inside the view. */
    public boolean constrained;
    public boolean locked;
    public OnStickerOperationListener stickerListener;
    public Sticker handlingSticker;
    public StickerIcon currentIcon;

    private final Matrix downMatrix = new Matrix();
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        setWillNotDraw(false);
    }

    public void setIcons(List<StickerIcon> list) {
        icons.clear();
        icons.addAll(list);
        invalidate();
    }

    /** Locked: no touch handling and no border or icons, as when the layer is captured. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * When the view has no size yet, the sticker is added at once with an unscaled matrix at the
     * top left; the sticker view library waits instead, posting the add until the view has been
     * laid out, and then centres the sticker at half the view's size.
     */
    public void addSticker(Sticker sticker) {
        int w = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        int h = getHeight() > 0 ? getHeight() : getMeasuredHeight();
        sticker.matrix.reset();
        if (sticker.getWidth() > 0 && sticker.getHeight() > 0 && w > 0 && h > 0) {
            float scale = Math.min(w / 2f / sticker.getWidth(), h / 2f / sticker.getHeight());
            sticker.matrix.postScale(scale, scale);
            sticker.matrix.postTranslate((w - sticker.getWidth() * scale) / 2f, (h - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        if (stickerListener != null) {
            stickerListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public boolean removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        handlingSticker = null;
        if (stickerListener != null) {
            stickerListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /** Scales and turns the current sticker about its centre so its corner follows the touch. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float[] c = handlingSticker.getMappedCenter();
        float newDistance = distance(c[0], c[1], event.getX(), event.getY());
        float newRotation = rotation(c[0], c[1], event.getX(), event.getY());
        float startDistance = distance(c[0], c[1], downX, downY);
        if (startDistance <= 0) {
            return;
        }
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postScale(newDistance / startDistance, newDistance / startDistance, c[0], c[1]);
        handlingSticker.matrix.postRotate(newRotation - rotation(c[0], c[1], downX, downY), c[0], c[1]);
        invalidate();
    }

    /**
     * Only a horizontal flip about the sticker's own centre is offered here; the library's
     * flipCurrentSticker takes a direction and can also flip vertically.
     */
    public void flipCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        handlingSticker.matrix.preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        handlingSticker.flippedHorizontally = !handlingSticker.flippedHorizontally;
        if (stickerListener != null) {
            stickerListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            float[] p = handlingSticker.getMappedCorners();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            for (StickerIcon icon : icons) {
                int i = Math.max(0, Math.min(3, icon.gravity));
                icon.drawAt(canvas, p[i * 2], p[i * 2 + 1]);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(ev);
        }
        return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                currentIcon = findIcon(downX, downY);
                if (currentIcon == null) {
                    handlingSticker = findSticker(downX, downY);
                }
                if (handlingSticker != null) {
                    downMatrix.set(handlingSticker.matrix);
                }
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionDown(this, event);
                }
                invalidate();
                return currentIcon != null || handlingSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.matrix);
                    currentIcon = null;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                if (currentIcon != null) {
                    if (currentIcon.iconEvent != null) {
                        currentIcon.iconEvent.onActionMove(this, event);
                    }
                } else if (handlingSticker != null && event.getPointerCount() >= 2 && oldDistance > 0) {
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postScale(scale, scale, midX, midY);
                    handlingSticker.matrix.postRotate(rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation, midX, midY);
                } else if (handlingSticker != null) {
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained) {
                        constrain(handlingSticker);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    if (currentIcon.iconEvent != null) {
                        currentIcon.iconEvent.onActionUp(this, event);
                    }
                    if (handlingSticker != null && stickerListener != null && currentIcon.gravity == 3) {
                        stickerListener.onStickerZoomFinished(handlingSticker);
                    }
                } else if (handlingSticker != null && stickerListener != null) {
                    if (moved) {
                        stickerListener.onStickerDragFinished(handlingSticker);
                    } else {
                        stickerListener.onStickerClicked(handlingSticker);
                    }
                }
                currentIcon = null;
                oldDistance = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void constrain(Sticker sticker) {
        float[] c = sticker.getMappedCenter();
        float dx = c[0] < 0 ? -c[0] : (c[0] > getWidth() ? getWidth() - c[0] : 0);
        float dy = c[1] < 0 ? -c[1] : (c[1] > getHeight() ? getHeight() - c[1] : 0);
        sticker.matrix.postTranslate(dx, dy);
    }

    private StickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        for (StickerIcon icon : icons) {
            if (icon.hit(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float rotation(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
