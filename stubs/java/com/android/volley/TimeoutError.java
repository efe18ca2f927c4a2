// Stand-in for Volley's TimeoutError (com.android.volley): the request timed out.
package com.android.volley;

public final class TimeoutError extends VolleyError {
    public TimeoutError(Throwable cause) {
        super("Timeout", cause, 0);
    }
}
