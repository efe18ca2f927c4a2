// Stand-in for the ads SDK (Google Mobile Ads): MediaContent of a native ad.
package media;

public interface AdMediaContent {
}
