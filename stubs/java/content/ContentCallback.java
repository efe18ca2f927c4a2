// Stand-in for an ads SDK (Google Mobile Ads) signal-cache internal: the callback a cached
// request (app.media.task.RequestHolder) keeps. Compile-level only.
package content;

public class ContentCallback {
}
