// Stand-in for the sticker view library's DrawableSticker: a sticker that draws one Drawable.
package app.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.solderio.video.maker.sticker.Sticker;

public class ImageSticker extends Sticker {
    public Drawable drawable;

    public ImageSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * DrawableSticker returns the intrinsic width unclamped; this stub floors it at 1.
     */
    @Override
    public int getWidth() {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 1);
    }
}
