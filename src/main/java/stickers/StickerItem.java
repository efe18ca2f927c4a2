package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.solderio.video.maker.R;

import java.util.Random;

/**
 * One sticker of the photo editor's StickerView. matrix maps the sticker bitmap onto the view;
 * dstRect is the sticker's unrotated rectangle and helpBox the frame drawn around it when
 * selected, turned by rotateAngle about its centre. The top-left corner icon deletes the sticker,
 * the bottom-right one turns and scales it.
 */
public class StickerItem {
    private static final float HELP_BOX_PADDING = 15.0f;
    private static final float ICON_HALF = 30.0f;

    public static Bitmap iconBitmap;

    public Bitmap bitmap;
    public RectF dstRect;
    public Matrix matrix;
    public float initWidth;
    public boolean selected;
    public RectF helpBox;
    public Rect iconSrcRect;
    public RectF topLeftIconRect;
    public RectF bottomRightIconRect;
    public RectF topLeftTouchRect;
    public RectF bottomRightTouchRect;
    public float rotateAngle;
    public final Random random = new Random();
    private final Paint helpBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerItem(Context context) {
        helpBoxPaint.setColor(Color.WHITE);
        helpBoxPaint.setStyle(Paint.Style.STROKE);
        helpBoxPaint.setStrokeWidth(4.0f);
        if (iconBitmap == null) {
            iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sticker_close);
        }
    }

    /**
     * The help box is the sticker's rectangle with some padding around it.
     */
    public void updateHelpBox() {
        helpBox.set(dstRect);
        helpBox.inset(-HELP_BOX_PADDING, -HELP_BOX_PADDING);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (selected) {
            canvas.save();
            canvas.rotate(rotateAngle, helpBox.centerX(), helpBox.centerY());
            canvas.drawRect(helpBox, helpBoxPaint);
            canvas.drawBitmap(iconBitmap, iconSrcRect, topLeftIconRect, null);
            canvas.drawBitmap(iconBitmap, iconSrcRect, bottomRightIconRect, null);
            canvas.restore();
        }
    }

    public void move(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        dstRect.offset(dx, dy);
        updateIcons();
    }

    /**
     * Follows the bottom-right icon dragged from (oldX, oldY) by (dx, dy): the sticker turns and
     * scales about its centre so that the corner stays under the finger.
     */
    public void rotateAndScale(float oldX, float oldY, float dx, float dy) {
        float centerX = dstRect.centerX();
        float centerY = dstRect.centerY();
        float fromX = oldX - centerX;
        float fromY = oldY - centerY;
        float toX = fromX + dx;
        float toY = fromY + dy;
        float fromLength = (float) Math.hypot(fromX, fromY);
        float toLength = (float) Math.hypot(toX, toY);
        if (fromLength == 0.0f || toLength == 0.0f) {
            return;
        }
        float scale = toLength / fromLength;
        // A sticker does not shrink below a tenth of its first width.
        if (dstRect.width() * scale < initWidth * 0.1f) {
            scale = initWidth * 0.1f / dstRect.width();
        }
        float angle = (float) Math.toDegrees(Math.atan2(toY, toX) - Math.atan2(fromY, fromX));
        matrix.postScale(scale, scale, centerX, centerY);
        matrix.postRotate(angle, centerX, centerY);
        float halfWidth = dstRect.width() * scale / 2.0f;
        float halfHeight = dstRect.height() * scale / 2.0f;
        dstRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        rotateAngle += angle;
        updateIcons();
    }

    /**
     * Whether the view point (x, y) lies in the help box, turned with the sticker.
     */
    public boolean contains(float x, float y) {
        float[] point = unrotate(x, y);
        return helpBox.contains(point[0], point[1]);
    }

    private void updateIcons() {
        updateHelpBox();
        topLeftIconRect.set(helpBox.left - ICON_HALF, helpBox.top - ICON_HALF, helpBox.left + ICON_HALF, helpBox.top + ICON_HALF);
        bottomRightIconRect.set(helpBox.right - ICON_HALF, helpBox.bottom - ICON_HALF, helpBox.right + ICON_HALF, helpBox.bottom + ICON_HALF);
        // The touch areas sit where the turned corners are on screen.
        float[] corners = {helpBox.left, helpBox.top, helpBox.right, helpBox.bottom};
        Matrix rotation = new Matrix();
        rotation.setRotate(rotateAngle, helpBox.centerX(), helpBox.centerY());
        rotation.mapPoints(corners);
        topLeftTouchRect.set(corners[0] - ICON_HALF, corners[1] - ICON_HALF, corners[0] + ICON_HALF, corners[1] + ICON_HALF);
        bottomRightTouchRect.set(corners[2] - ICON_HALF, corners[3] - ICON_HALF, corners[2] + ICON_HALF, corners[3] + ICON_HALF);
    }

    private float[] unrotate(float x, float y) {
        float[] point = {x, y};
        Matrix rotation = new Matrix();
        rotation.setRotate(-rotateAngle, helpBox.centerX(), helpBox.centerY());
        rotation.mapPoints(point);
        return point;
    }
}
