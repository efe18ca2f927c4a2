// Stand-in for the ads SDK (Google Mobile Ads) internals: the shared executors.
package com.google.android.gms.internal.ads;

public final class ld {
    public static final kd a = task -> new futures.PendingResult();

    private ld() {
    }
}
