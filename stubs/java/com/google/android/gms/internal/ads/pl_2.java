// Stand-in for the ads SDK (Google Mobile Ads) internals: the initialization callback binder.
package com.google.android.gms.internal.ads;

public final class pl_2 {
    public final int kind;
    public final Object target;

    public pl_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
