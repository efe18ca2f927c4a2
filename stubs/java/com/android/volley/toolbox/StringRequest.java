// Stand-in for Volley's StringRequest (com.android.volley.toolbox): a request whose response body
// is a String. The 3-argument constructor is a GET; method numbers are Volley's (0 GET, 1 POST,
// 2 PUT, 3 DELETE). Subclasses override g = getParams (the form body of a POST or PUT) and
// f = getHeaders. RequestQueue performs it.
package com.android.volley.toolbox;

import java.util.Collections;
import java.util.Map;

import http.ErrorListener;
import http.ResponseListener;

public class StringRequest {
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public StringRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this(0, url, listener, errorListener);
    }

    public StringRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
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
