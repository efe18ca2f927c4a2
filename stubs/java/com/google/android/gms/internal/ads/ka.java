// Stand-in for the ads SDK (Google Mobile Ads) internals: the mediation adapter factory.
package com.google.android.gms.internal.ads;

public final class ka {
}
