// Stand-in for android-gif-drawable (pl.droidsonroids.gif.GifDrawable): an animatable Drawable
// that shows a GIF's frames through android.graphics.Movie, scaled to its bounds, or only its
// first frame (BitmapFactory) where Movie cannot decode it.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable, Runnable {
    /**
     * This stub redraws every 40 ms, whereas the real GifDrawable waits for each frame's own delay
     * as stored in the GIF.
     */
    public static final long FRAME_DELAY_MS = 40;

    public final Movie movie;
    public final Bitmap firstFrame;
    public final int width;
    public final int height;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean running;
    public long startTime;
    public int currentTime;

    public GifDrawable(byte[] bytes) throws IOException {
        if (bytes.length < 6 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
            throw new IOException("not a GIF");
        }
        Movie decoded = null;
        try {
            decoded = Movie.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable e) {
            // no Movie decoder here: the first frame is shown
        }
        if (decoded != null && (decoded.width() <= 0 || decoded.height() <= 0)) {
            decoded = null;
        }
        movie = decoded;
        if (movie != null) {
            firstFrame = null;
            width = movie.width();
            height = movie.height();
        } else {
            // Where Movie cannot decode the data, this stub keeps only the first frame as a still
            // image, unlike the real library, which decodes and animates every frame itself.
            firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (firstFrame == null) {
                throw new IOException("cannot decode GIF");
            }
            width = firstFrame.getWidth();
            height = firstFrame.getHeight();
        }
    }

    public GifDrawable(String filePath) throws IOException {
        this(new File(filePath));
    }

    public GifDrawable(File file) throws IOException {
        this(readAll(new FileInputStream(file)));
    }

    public GifDrawable(Resources resources, int id) throws IOException {
        this(readAll(resources.openRawResource(id)));
    }

    public GifDrawable(ContentResolver resolver, Uri uri) throws IOException {
        this(readAll(resolver.openInputStream(uri)));
    }

    static byte[] readAll(InputStream stream) throws IOException {
        if (stream == null) {
            throw new IOException("no stream");
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    public int getDuration() {
        return movie != null ? movie.duration() : 0;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis() - currentTime;
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        int duration = getDuration();
        // The time wraps modulo the duration, so playback here loops forever; the real GifDrawable
        // follows the loop count stored in the GIF. For example, with a duration of 1000 and 2500
        // ms elapsed, frame time 500 is drawn.
        currentTime = duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        if (movie != null) {
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
            movie.setTime(currentTime);
            movie.draw(canvas, 0, 0, paint);
            canvas.restore();
        } else {
            canvas.drawBitmap(firstFrame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
