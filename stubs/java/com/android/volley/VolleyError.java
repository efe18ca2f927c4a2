// Stand-in for Volley's VolleyError (com.android.volley): why a request failed; statusCode is the
// HTTP status for a server error, 0 otherwise.
package com.android.volley;

public class VolleyError extends Exception {
    public final int statusCode;

    public VolleyError(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
