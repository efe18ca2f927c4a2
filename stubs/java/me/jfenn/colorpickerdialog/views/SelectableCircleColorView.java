// Stand-in for jfenn's SelectableCircleColorView (me.jfenn.colorpickerdialog.views): a circle
// filled with its colour, ringed when selected.
package me.jfenn.colorpickerdialog.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SelectableCircleColorView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;

    public SelectableCircleColorView(Context context) {
        this(context, null);
    }

    public SelectableCircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        fill.setColor(color);
        canvas.drawCircle(cx, cy, isSelected() ? radius * 0.75f : radius, fill);
        if (isSelected()) {
            // A light colour gets a dark ring, a dark one a light ring.
            double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
            ring.setColor(luminance > 0.6 ? Color.DKGRAY : color);
            canvas.drawCircle(cx, cy, radius, ring);
        }
    }
}
