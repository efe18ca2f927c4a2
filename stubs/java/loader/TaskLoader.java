// Stand-in for PhotoMovie's SimplePhotoData: a photo file (type 2 = local file) that loads its
// bitmap on the executor, at most MAX_SIZE pixels on its longer side, and reports to its photo
// source on the handler's thread.
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

import app.frame.FrameSource;

public class TaskLoader {
    public static final int MAX_SIZE = 1280;

    public String path;
    public int type;
    public ExecutorService executor;
    public Handler handler;
    public Context context;
    public Bitmap bitmap;
    public int state;

    public void load(int targetState, FrameSource source) {
        executor.execute(() -> {
            Bitmap decoded = decode(path);
            handler.post(() -> {
                bitmap = decoded;
                state = decoded != null ? targetState : -1;
                source.onFrameLoaded(this, decoded != null);
            });
        });
    }

    public static Bitmap decode(String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longer / sample > MAX_SIZE) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }
}
