// Stand-in for the ads SDK (Google Mobile Ads) internals: an ad overlay event (code a, activity name b).
package com.google.android.gms.internal.ads;

public final class wt {
    public int a;
    public String b;
}
