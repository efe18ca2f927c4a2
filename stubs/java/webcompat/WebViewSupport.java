// Stand-in for androidx.webkit internals: the WebView support level.
package webcompat;

public final class WebViewSupport {
    public static int level;

    private WebViewSupport() {
    }
}
