// Stand-in for the ads SDK (Google Mobile Ads): InitializationStatus (no adapters here).
package adclient;

public final class InitStatus {
}
