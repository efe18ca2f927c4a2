// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal source input.
package com.google.android.gms.internal.ads;

public final class gd {
}
