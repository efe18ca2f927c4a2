// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal collector.
package com.google.android.gms.internal.ads;

public final class Qk {
}
