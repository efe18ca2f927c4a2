// Stand-in for Volley's VolleyError (com.android.volley): why a request failed; statusCode is the
// HTTP status for a server error, 0 otherwise. The code also named it j1.j_2 and
// app.network.RequestError; its callers now use this name.
package http;

public class RequestError extends Exception {
    public final int statusCode;

    public RequestError(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
