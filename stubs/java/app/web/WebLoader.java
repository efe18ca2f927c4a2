// Stand-in for the ads SDK (Google Mobile Ads) internals: the search-ad web view loader.
package app.web;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.u4_2;
import java.util.TreeMap;
import java.util.concurrent.Future;

public final class WebLoader {
    public Context context;
    public WebView webView;
    public u4_2 signals;
    public Future<?> signalsFuture;
    public final Request request = new Request();

    public String getBaseUrl() {
        return "";
    }

    public static final class Request {
        public Object query;
        public Object pubId;
        public Object appVersion;
        public Object extras = new TreeMap<String, String>();
    }
}
