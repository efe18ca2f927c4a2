// Stand-in for Volley's NoConnectionError (com.android.volley): no connection could be made.
package j1;

public final class f_2 extends http.RequestError {
    public f_2(Throwable cause) {
        super("No connection", cause, 0);
    }
}
