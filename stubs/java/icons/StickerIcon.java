// Stand-in for the sticker view library's BitmapStickerIcon: a corner icon (gravity 0 top left,
// 1 top right, 2 bottom left, 3 bottom right) with the event it runs.
package icons;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.sticker.ImageSticker;

import com.solderio.video.maker.sticker.StickerIconEvent;

public class StickerIcon extends ImageSticker {
    public static final float RADIUS = 30f;
    public final int gravity;
    public StickerIconEvent iconEvent;
    public float x;
    public float y;

    public StickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public void drawAt(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        matrix.reset();
        if (getWidth() > 0) {
            float scale = 2 * RADIUS / Math.max(getWidth(), getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(x - getWidth() * scale / 2f, y - getHeight() * scale / 2f);
        }
        draw(canvas);
    }

    public boolean hit(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= RADIUS * RADIUS * 1.5f;
    }
}
