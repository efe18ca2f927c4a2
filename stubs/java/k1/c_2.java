// Stand-in for Volley's StringRequest (com.android.volley.toolbox): a request whose response body
// is a String. The 3-argument constructor is a GET; method numbers are Volley's (0 GET, 1 POST,
// 2 PUT, 3 DELETE). Subclasses override g = getParams (the form body of a POST or PUT) and
// f = getHeaders. network.RequestQueue performs it.
package k1;

import java.util.Collections;
import java.util.Map;

import http.ErrorListener;
import http.ResponseListener;

public class c_2 {
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public c_2(String url, ResponseListener listener, ErrorListener errorListener) {
        this(0, url, listener, errorListener);
    }

    public c_2(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map g() {
        return null;
    }

    public Map f() {
        return Collections.emptyMap();
    }
}
