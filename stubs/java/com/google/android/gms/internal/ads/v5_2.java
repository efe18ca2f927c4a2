// Stand-in for the ads SDK (Google Mobile Ads) internals: a content fetch task.
package com.google.android.gms.internal.ads;

public final class v5_2 {
    /** start */
    public void b() {
    }
}
