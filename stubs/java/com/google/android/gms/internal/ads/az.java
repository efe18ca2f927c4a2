// Stand-in for the ads SDK (Google Mobile Ads) internals: a queued block.
package com.google.android.gms.internal.ads;

public final class az {
    public az(int kind) {
    }
}
