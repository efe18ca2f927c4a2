// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal request task.
package adservices;

import android.content.Context;

public final class SignalTask {
    public Context context;
    public Object request;
    public Object options;
    public final Metrics metrics = new Metrics();

    public static Request createRequest(Context context, Object request, boolean flag, Object options) {
        return new Request();
    }

    public static final class Request {
        public void execute() {
        }
    }

    public static final class Metrics {
        public void reportFailure(int code, long elapsedMs, Throwable error) {
        }
    }
}
