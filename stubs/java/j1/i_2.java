// Stand-in for Volley's TimeoutError (com.android.volley): the request timed out.
package j1;

public final class i_2 extends http.RequestError {
    public i_2(Throwable cause) {
        super("Timeout", cause, 0);
    }
}
