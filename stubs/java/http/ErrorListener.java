// Stand-in for Volley's Response.ErrorListener (com.android.volley): onError = onErrorResponse.
package http;

import com.android.volley.VolleyError;

public interface ErrorListener {
    void onError(VolleyError error);
}
