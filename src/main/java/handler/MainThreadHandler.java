package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solderio.video.maker.activity.TrimVideoActivity;

import frames.FrameItem;

import java.lang.ref.WeakReference;

/**
 * Receives the trim screen's extracted thumbnails (message 0, obj a FrameItem) on the main thread
 * and adds them to the timeline strip.
 */
public final class MainThreadHandler extends Handler {
    public final WeakReference<TrimVideoActivity> activity;

    public MainThreadHandler(TrimVideoActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public final void handleMessage(Message message) {
        TrimVideoActivity trimVideoActivity = activity.get();
        if (trimVideoActivity != null && message.what == 0 && trimVideoActivity.frameAdapter != null) {
            trimVideoActivity.frameAdapter.addItem((FrameItem) message.obj);
        }
    }
}
