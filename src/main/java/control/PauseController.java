package control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * A main-thread handler whose delayed messages can be frozen. Every message sent through handler
 * is kept in queue until it is delivered. The owner pauses by setting paused, storing each item's
 * remaining time and clearing the handler; resume() sends each kept message again after the time it
 * had left. A message sent while paused is only kept, with its full delay as the time left.
 */
public final class PauseController {
    public boolean paused;
    public final Queue queue = new Queue();
    public final Handler handler;

    public PauseController(Handler.Callback callback) {
        this.handler = new QueueHandler(this, callback);
    }

    public final void resume() {
        this.paused = false;
        ArrayList<TimedItem> pending = new ArrayList<>(queue.items);
        queue.items.clear();
        for (TimedItem item : pending) {
            handler.sendMessageDelayed(item.message, Math.max(0L, item.remaining));
        }
    }

    /**
     * The messages sent and not yet delivered, oldest first.
     */
    public static final class Queue {
        public final ArrayList<TimedItem> items = new ArrayList<>();
    }

    static final class QueueHandler extends Handler {
        final PauseController controller;

        QueueHandler(PauseController controller, Handler.Callback callback) {
            super(Looper.getMainLooper(), callback);
            this.controller = controller;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            TimedItem item = new TimedItem(Message.obtain(msg), uptimeMillis);
            controller.queue.items.add(item);
            if (controller.paused) {
                item.remaining = uptimeMillis - SystemClock.uptimeMillis();
                return true;
            }
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void dispatchMessage(Message msg) {
            for (TimedItem item : controller.queue.items) {
                if (item.message.what == msg.what) {
                    controller.queue.items.remove(item);
                    break;
                }
            }
            super.dispatchMessage(msg);
        }
    }
}
