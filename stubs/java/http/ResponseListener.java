// Stand-in for Volley's Response.Listener<String> (com.android.volley): onResponse gets the body.
package http;

public interface ResponseListener {
    void onResponse(String response);
}
