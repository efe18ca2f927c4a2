// Stand-in for the ads SDK (Google Mobile Ads) internals: a request metrics session.
package app.metrics;

public final class RequestSession {
    public final Recorder recorder = new Recorder();

    public static final class Recorder {
        public void recordSuccess(int requestId, long elapsedMs) {
        }

        public void recordFailure(int requestId, long elapsedMs, Object error, Object detail, String info) {
        }
    }
}
