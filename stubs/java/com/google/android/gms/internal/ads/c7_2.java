// Stand-in for the ads SDK (Google Mobile Ads) internals: one feature flag with its default value.
package com.google.android.gms.internal.ads;

public final class c7_2 {
    public final Object defaultValue;

    public c7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
