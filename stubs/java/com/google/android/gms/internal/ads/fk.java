// Stand-in for the ads SDK (Google Mobile Ads) internals: a work queue.
package com.google.android.gms.internal.ads;

public final class fk {
    public void c(int what, az block) {
    }

    public void b() {
    }
}
