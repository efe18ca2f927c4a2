// Stand-in for the ads SDK (Google Mobile Ads) internals: the ad-inspector event sink (a string-keyed log).
package com.google.android.gms.internal.ads;

public interface li {
    void d(String name);

    void H(String id);

    void a(String id, String value);

    void C(String id);

    void b();

    void c();
}
