// Stand-in for the ads SDK (Google Mobile Ads) internals: the OMID web message handler; b holds
// the session registry.
package com.google.android.gms.internal.ads;

public final class Dp {
    public Object b;
}
