// Stand-in for the ads SDK (Google Mobile Ads) internals: a toggle receiver.
package com.google.android.gms.internal.ads;

public final class cb {
    public void A(boolean value) {
    }
}
