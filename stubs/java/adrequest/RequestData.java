// Stand-in for the ads SDK (Google Mobile Ads) internals: the built request data.
package adrequest;

public final class RequestData {
    public final RequestConfig config;

    public RequestData(RequestConfig config) {
        this.config = config;
    }
}
