// Stand-in for Volley's Response.ErrorListener (com.android.volley): onError =
// onErrorResponse. The code also named it j1.g_2 and app.network.FailureListener; its callers now
// use this name.
package http;

public interface ErrorListener {
    void onError(RequestError error);
}
