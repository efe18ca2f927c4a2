// Stand-in for the ads SDK (Google Mobile Ads) internals: a request outcome listener.
package app.request;

public interface RequestListener {
    void onRequestSucceeded(int requestId, long startTime);

    void onRequestFinished(int requestId, String info, long startTime);
}
