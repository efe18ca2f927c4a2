/*
 * Static wrappers for WebView and TracingController calls; most forward their arguments to one
 * platform method and return its result.
 */
package compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewCompat {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform accepts the suffix only before the process creates its first WebView.
     */
    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(TracingController tracingController, webcompat.TraceSettings config) {
        platform.TracingHelper.prepare();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Writes the collected trace to the stream, with the executor running the write, and
        // returns the platform's boolean result.
        return tracingController.stop(outputStream, executor);
    }
}
