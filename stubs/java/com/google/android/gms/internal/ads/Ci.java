// Stand-in for the ads SDK (Google Mobile Ads) internals: the signal callback.
package com.google.android.gms.internal.ads;

import app.media.task.SignalPayload;

public interface Ci {
    void a(String error);

    void b(SignalPayload payload);
}
