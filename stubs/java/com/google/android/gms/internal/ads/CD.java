// Stand-in for the ads SDK (Google Mobile Ads) internals: a preference commit holder.
package com.google.android.gms.internal.ads;

public final class CD {
    public boolean V;
    public fk v;
}
