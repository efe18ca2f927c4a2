// Stand-in for the ads SDK (Google Mobile Ads): InitializationStatus (no adapters here).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
