// Stand-in for the ads SDK (Google Mobile Ads) internals: a cached signal entry.
package app.media.task;

public final class CacheEntry {
    public String value;
}
