// Stand-in for the ads SDK (Google Mobile Ads) internals: the stored app settings (JSON text and update time).
package com.google.android.gms.internal.ads;

public final class dd {
    public final String e;
    public final long f;

    public dd(String json, long updateTime) {
        this.e = json;
        this.f = updateTime;
    }
}
