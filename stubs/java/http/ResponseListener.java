// Stand-in for Volley's Response.Listener<String> (com.android.volley): onResponse gets the body.
// The code also named it j1.h and app.net.ResponseListener; its callers now use this name.
package http;

public interface ResponseListener {
    void onResponse(String response);
}
