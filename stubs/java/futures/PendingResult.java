// Stand-in for the ads SDK (Google Mobile Ads) internals: a pending future result.
package futures;

public final class PendingResult {
}
