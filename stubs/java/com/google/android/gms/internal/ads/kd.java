// Stand-in for the ads SDK (Google Mobile Ads) internals: a listening executor service.
package com.google.android.gms.internal.ads;

import futures.PendingResult;

public interface kd {
    PendingResult b(Object task);
}
