/*
 * Renders one icon-font glyph as white, centred, antialiased text filling a square. setSize
 * converts dp to pixels and uses that value for both the bounds and the intrinsic width and
 * height. draw sizes the text to the current bounds' height each time, so bounds set later by a
 * view also govern the glyph. Alpha and colour filter go straight to the paint.
 */
package icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A Material Icons glyph drawn as a square drawable: setIcon picks the glyph (a one-character
 * string of the icon font, in the app's assets), setSize the edge in dp.
 */
public class IconDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String icon = "";
    private int size;

    public IconDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "icons/MaterialIcons-Regular.ttf"));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIcon(String icon) {
        this.icon = icon;
        invalidateSelf();
    }

    public void setSize(int sizeDp) {
        // The cast truncates toward zero: 25 dp at density 1.5 is 37.5, stored as 37 px.
        size = (int) (sizeDp * density);
        setBounds(0, 0, size, size);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setTextSize(bounds.height());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Text is placed by its baseline, and ascent is negative. Subtracting the mean of ascent
        // and descent puts the glyph's middle at the bounds' centre: with ascent -80, descent 20
        // and centre 50, the baseline is 50 + 30 = 80.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(icon, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyph's pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
