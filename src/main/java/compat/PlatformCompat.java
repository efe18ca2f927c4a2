/*
 * Static one-call wrappers around platform APIs: job constraints, bitmap decode options, canvas
 * clip-out and a notification channel. None of them checks the API level itself.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class PlatformCompat {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }

    /**
     * Clears an output field of the decode options. clearOutConfig and clearPreferredColorSpace do
     * the same for their fields.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Looks up the channel by the same fixed id that createAvailabilityChannel uses. It finds that
     * channel only once the channel has been registered with the manager.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, and the given string becomes the
        // channel's user-visible name.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
