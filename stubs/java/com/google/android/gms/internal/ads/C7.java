// Stand-in for the ads SDK (Google Mobile Ads) internals: a switch (off).
package com.google.android.gms.internal.ads;

public final class C7 {
    public static final G7.Switch g = new G7.Switch();

    private C7() {
    }
}
