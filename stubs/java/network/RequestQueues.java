// Stand-in for Volley's Volley class (com.android.volley.toolbox): newQueue = newRequestQueue,
// a started queue.
package network;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class RequestQueues {
    private RequestQueues() {
    }

    public static RequestQueue newQueue(Context context) {
        return new RequestQueue();
    }
}
