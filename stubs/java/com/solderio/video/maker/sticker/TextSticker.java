// Stand-in for the sticker view library's TextSticker: a sticker that draws text lines with a
// typeface, text colour, background colour and shadow.
package com.solderio.video.maker.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Sizes itself from the widest measured line plus padding and draws each line unwrapped at the
 * fixed size, unlike the library's TextSticker, which lays text out with StaticLayout and can
 * shrink it.
 */
public class TextSticker extends Sticker {
    public final String[] lines;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint();
    public final int padding;
    public final int width;
    public final int height;

    public TextSticker(String text, Typeface typeface, float textSizePx, int textColor, int backgroundColor, int shadowColor) {
        lines = text.split("\n");
        paint.setTypeface(typeface);
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
        if (shadowColor != 0) {
            paint.setShadowLayer(textSizePx / 8f, 2f, 2f, shadowColor);
        }
        backgroundPaint.setColor(backgroundColor);
        padding = (int) (textSizePx / 3f);
        float maxWidth = 0;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, paint.measureText(line));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        width = (int) Math.ceil(maxWidth) + 2 * padding;
        height = (int) Math.ceil((metrics.descent - metrics.ascent) * lines.length) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (backgroundPaint.getColor() != 0) {
            canvas.drawRect(0, 0, width, height, backgroundPaint);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], padding, padding - metrics.ascent + i * lineHeight, paint);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
