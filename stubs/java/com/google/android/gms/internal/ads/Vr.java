// Stand-in for the ads SDK (Google Mobile Ads) internals: an OMID ad session.
package com.google.android.gms.internal.ads;

public final class Vr {
    /** finish() */
    public void a() {
    }
}
