// Stand-in for the ads SDK (Google Mobile Ads) internals: a signal listener.
package com.google.android.gms.internal.ads;

public final class Ok {
}
