/*
 * Builds a topics client that depends on the version reported by k0.a.a.a(). That version is read
 * only on API 30 and above and is treated as 0 below. A version of 5 or more gets a d_2 with flag
 * 1, exactly 4 gets flag 0, and anything else yields no provider. getTopics runs n0.a with this
 * provider and the request through the t_2 and W3.a helpers.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import p0.d_2;
import p0.f_2;

import t6.t_2;

import y6.o_2;

public final class TopicsProvider {
    public final f_2 delegate;

    public TopicsProvider(f_2 delegate) {
        this.delegate = delegate;
    }

    public static final TopicsProvider create(Context context) {
        d_2 client;
        int version;
        k0.a adServices = k0.a.a;
        if (Build.VERSION.SDK_INT >= 30) {
            version = adServices.a();
        } else {
            version = 0;
        }
        if (version >= 5) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            client = new d_2(topicsManager, 1);
        } else {
            // The version is read again here. A value of 3, for example, ends with no client.
            if ((Build.VERSION.SDK_INT >= 30 ? adServices.a() : 0) == 4) {
                TopicsManager topicsManager2 = context.getSystemService(TopicsManager.class);
                client = new d_2(topicsManager2, 0);
            } else {
                client = null;
            }
        }
        if (client != null) {
            return new TopicsProvider(client);
        }
        // Callers receive null on devices whose version is below 4.
        return null;
    }

    public U4.a getTopics(p0.a request) {
        return W3.a.d(t_2.c(t_2.a(o_2.a), new n0.a(this, request, null)));
    }
}
