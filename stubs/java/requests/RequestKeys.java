// Stand-in for the ads SDK (Google Mobile Ads) internals: request key formatting.
package requests;

public final class RequestKeys {
    private RequestKeys() {
    }

    public static Object extract(Object params) {
        return params;
    }

    public static String format(Object key) {
        return String.valueOf(key);
    }
}
