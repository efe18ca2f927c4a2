package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.task.MultiTask;

/**
 * A view that shows a bitmap rendered off the main thread at its own size: each size change
 * starts a MultiTask (mode 0), which swaps the new bitmap in when done.
 */
public class BitmapView extends View {
    public Bitmap bitmap;
    public MultiTask renderTask;

    public BitmapView(Context context) {
        super(context);
    }

    public BitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderTask != null) {
            renderTask.cancel(true);
        }
        renderTask = new MultiTask(this);
        renderTask.execute(new Integer[]{w, h});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
