// Stand-in for the ads SDK (Google Mobile Ads) internals: the SDK's client logger.
package adutil;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Checks whether the level is loggable. */
    public static boolean log(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void logError() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
