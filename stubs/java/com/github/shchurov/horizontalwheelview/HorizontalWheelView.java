// Stand-in for shchurov's HorizontalWheelView (com.github.shchurov.horizontalwheelview): a wheel
// seen edge-on, drawn as marks on a turning cylinder with a centre cursor. Dragging a finger
// across its whole width turns it half a turn; each change goes to the listener
// (onRotationChanged, in radians). The angle stays within one turn either way.
package com.github.shchurov.horizontalwheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import wheel.ListenerBase;

/**
 * Unlike the library's view, this reads none of its XML attributes beyond passing them to View:
 * colours, stroke widths and the 40 marks are fixed.
 */
public class HorizontalWheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int MARKS_COUNT = 40;

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListenerBase listener;
    private double radiansAngle;
    private float lastX;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(Math.max(1f, density));
        cursorPaint.setColor(0xFF3F51B5);
        cursorPaint.setStrokeWidth(Math.max(2f, 2 * density));
    }

    public void setListener(ListenerBase listener) {
        this.listener = listener;
    }

    public double getRadiansAngle() {
        return radiansAngle;
    }

    /**
     * Nothing here locks the wheel at a range end or keeps values positive, which the library's
     * view offers as options; the remainder keeps the sign, so -7 rad becomes about -0.72.
     */
    public void setRadiansAngle(double radians) {
        double turn = 2 * Math.PI;
        double angle = radians % turn;
        if (angle == radiansAngle) {
            return;
        }
        radiansAngle = angle;
        invalidate();
        if (listener != null) {
            listener.onRotationChanged(radiansAngle);
        }
    }

    public double getDegreesAngle() {
        return Math.toDegrees(radiansAngle);
    }

    public void setDegreesAngle(double degrees) {
        setRadiansAngle(Math.toRadians(degrees));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                if (getWidth() > 0 && dx != 0) {
                    // Dragging to the right turns the wheel back, as a wheel under the finger does.
                    setRadiansAngle(radiansAngle - dx * Math.PI / getWidth());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float radius = width / 2f;
        double step = 2 * Math.PI / MARKS_COUNT;
        double offset = -(radiansAngle % step);
        for (int i = -MARKS_COUNT / 4; i <= MARKS_COUNT / 4; i++) {
            double a = offset + i * step;
            if (a < -Math.PI / 2 || a > Math.PI / 2) {
                continue;
            }
            // A mark facing the viewer is full height; marks towards the edges shrink and fade.
            float x = (float) (centerX + radius * Math.sin(a));
            float scale = (float) Math.cos(a);
            float markHeight = height * 0.5f * (0.4f + 0.6f * scale);
            markPaint.setAlpha((int) (255 * (0.25f + 0.75f * scale)));
            float top = getPaddingTop() + (height - markHeight) / 2f;
            canvas.drawLine(x, top, x, top + markHeight, markPaint);
        }
        canvas.drawLine(centerX, getPaddingTop(), centerX, getPaddingTop() + height, cursorPaint);
    }
}
