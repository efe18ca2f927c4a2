// Stand-in for the ads SDK (Google Mobile Ads) internals: a custom-format ad.
package com.google.android.gms.internal.ads;

public final class g3_2 {
}
