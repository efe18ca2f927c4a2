// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal-appending failure.
package com.google.android.gms.internal.ads;

public final class v4_2 extends Exception {
}
