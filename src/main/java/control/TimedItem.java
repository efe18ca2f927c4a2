package control;

import android.os.Message;

/**
 * One message sent through a PauseController's handler: a copy of the message, the uptime it is
 * due at, and the time still left when the controller was paused.
 */
public final class TimedItem {
    public final Message message;
    public final long dueTime;
    public long remaining;

    public TimedItem(Message message, long dueTime) {
        this.message = message;
        this.dueTime = dueTime;
    }
}
