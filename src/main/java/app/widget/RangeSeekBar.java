/*
 * Maps times to x positions across the width between the two paddings, draws the dimmed parts
 * outside the selection and a white frame with a bar for each thumb, and moves the nearer thumb on
 * touch. The listener gets an event type (0 press, 2 drag, 1 release), the thumb (1 min, 2 max)
 * and both selected values.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.range.RangeChangeListener;

/**
 * The trim screen's range bar: two thumbs over 0..absoluteMaxMs, kept at least minCutTimeMs apart,
 * inset like the thumbnail timeline under it. The listener hears each press, drag (when
 * notifyWhileDragging) and release.
 */
public final class RangeSeekBar extends View {
    public final long absoluteMaxMs;
    public long selectedMinMs;
    public long selectedMaxMs;
    /**
     * The gap is kept only while dragging; the setters below do not enforce it.
     */
    public long minCutTimeMs;
    public boolean notifyWhileDragging;
    public RangeChangeListener listener;
    public final float padding;
    public final float thumbWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 means no thumb is held, 1 the min thumb and 2 the max thumb.
     */
    public int pressedThumb;

    public RangeSeekBar(Context context, long absoluteMaxMs) {
        super(context);
        this.absoluteMaxMs = absoluteMaxMs;
        // The selection starts as the whole range, from 0 to absoluteMaxMs.
        this.selectedMaxMs = absoluteMaxMs;
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2 this is 112 px on each side, so a 1080 px wide view has an 856 px track.
        padding = 56 * density;
        thumbWidth = 12 * density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
    }

    public final void setSelectedMinValue(long ms) {
        // Clamped to 0..absoluteMaxMs only; min is not checked against max here.
        selectedMinMs = Math.max(0L, Math.min(ms, absoluteMaxMs));
        invalidate();
    }

    public final void setSelectedMaxValue(long ms) {
        selectedMaxMs = Math.max(0L, Math.min(ms, absoluteMaxMs));
        invalidate();
    }

    public final long getSelectedMinValue() {
        return selectedMinMs;
    }

    public final long getSelectedMaxValue() {
        return selectedMaxMs;
    }

    public final void setMin_cut_time(long ms) {
        minCutTimeMs = ms;
    }

    public final void setNotifyWhileDragging(boolean notify) {
        notifyWhileDragging = notify;
    }

    public final void setOnRangeSeekBarChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the current range to the listener as a release, e.g. once a new one is attached.
     */
    public final void h() {
        if (listener != null) {
            listener.onRangeChanged(1, 1, selectedMinMs, selectedMaxMs);
        }
    }

    private float toX(long ms) {
        // For absoluteMaxMs 10000, ms 2500, width 1080 and density 2 this gives 112 + 856 * 0.25 =
        // 326. A zero duration puts every value at the left padding.
        return padding + (getWidth() - 2 * padding) * (absoluteMaxMs == 0 ? 0f : (float) ms / absoluteMaxMs);
    }

    private long toMs(float x) {
        float span = getWidth() - 2 * padding;
        if (span <= 0) {
            return 0L;
        }
        // Touches inside the paddings clamp to 0 or absoluteMaxMs; the cast then truncates toward
        // zero.
        float fraction = Math.max(0f, Math.min(1f, (x - padding) / span));
        return (long) (fraction * absoluteMaxMs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = toX(selectedMinMs);
        float right = toX(selectedMaxMs);
        paint.setColor(0x99000000);
        canvas.drawRect(padding, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, getWidth() - padding, getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, 0, right, thumbWidth / 4, paint);
        canvas.drawRect(left, getHeight() - thumbWidth / 4, right, getHeight(), paint);
        // The thumbs sit outside the selection: the min bar ends at left and the max bar starts at
        // right.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie the min thumb wins.
                pressedThumb = Math.abs(event.getX() - toX(selectedMinMs)) <= Math.abs(event.getX() - toX(selectedMaxMs)) ? 1 : 2;
                // This stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyListener(0);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves without a preceding press change nothing.
                if (pressedThumb == 0) {
                    return true;
                }
                long ms = toMs(event.getX());
                if (pressedThumb == 1) {
                    // With max 8000 and minCutTimeMs 3000 the min stops at 5000; if the gap is
                    // wider than max, the result is 0.
                    selectedMinMs = Math.max(0L, Math.min(ms, selectedMaxMs - minCutTimeMs));
                } else {
                    // Mirrors the min case: the max stays at least minCutTimeMs above min and no
                    // higher than absoluteMaxMs.
                    selectedMaxMs = Math.min(absoluteMaxMs, Math.max(ms, selectedMinMs + minCutTimeMs));
                }
                invalidate();
                if (notifyWhileDragging) {
                    notifyListener(2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release is reported only when a press picked a thumb.
                if (pressedThumb != 0) {
                    notifyListener(1);
                }
                pressedThumb = 0;
                return true;
            default:
                return true;
        }
    }

    private void notifyListener(int eventType) {
        if (listener != null) {
            listener.onRangeChanged(eventType, pressedThumb, selectedMinMs, selectedMaxMs);
        }
    }
}
