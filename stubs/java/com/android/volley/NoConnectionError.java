// Stand-in for Volley's NoConnectionError (com.android.volley): no connection could be made.
package com.android.volley;

public final class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable cause) {
        super("No connection", cause, 0);
    }
}
