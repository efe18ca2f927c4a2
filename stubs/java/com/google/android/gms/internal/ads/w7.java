// Stand-in for the ads SDK (Google Mobile Ads) internals: the search ad base path switch.
package com.google.android.gms.internal.ads;

public final class w7 {
    public static final Value d = new Value();

    private w7() {
    }

    public static final class Value {
        public Object s() {
            return "";
        }
    }
}
