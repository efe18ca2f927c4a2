// Stand-in for the ads SDK (Google Mobile Ads) internals: the collected signals (JSON or raw).
package app.media.task;

public final class SignalPayload {
    public String signalJson;
    public String signals;
}
