// Stand-in for the ads SDK (Google Mobile Ads) internals: the overlay's web view client.
package com.google.android.gms.internal.ads;

public final class te {
    public void W() {
    }
}
