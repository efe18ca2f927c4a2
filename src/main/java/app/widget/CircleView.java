package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A colour swatch: a circle filled with color (over a checkerboard when it is translucent) and
 * ringed with a stroke, rendered by MultiTask mode 0.
 */
public class CircleView extends BitmapView {
    public int color = Color.WHITE;
    public float strokeWidth;
    public final Paint checkerPaint = new Paint();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 2.0f * context.getResources().getDisplayMetrics().density;
        checkerPaint.setColor(Color.LTGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.DKGRAY);
    }
}
