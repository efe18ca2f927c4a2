// Stand-in for the ads SDK (Google Mobile Ads) internals: the native ad view's container.
package com.google.android.gms.internal.ads;

public interface f5_2 {
}
