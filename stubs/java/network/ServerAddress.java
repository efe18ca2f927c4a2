// Not a library stand-in: the one place where the request layers (the Volley stand-in
// RequestQueue, the Glide stand-in's network loads) and the app's downloads apply the
// system property app.server. When it is set (for example http://127.0.0.1:8765) it replaces the
// scheme, host and port of a request URL; path and query stay. Unset, the URL is left as it is.
package network;

import java.net.URI;
import java.net.URISyntaxException;

public final class ServerAddress {
    private ServerAddress() {
    }

    public static String rewrite(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        try {
            URI target = new URI(url);
            if (target.getScheme() == null || !target.getScheme().startsWith("http")) {
                return url;
            }
            String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
            String rest = target.getRawPath() == null ? "" : target.getRawPath();
            if (target.getRawQuery() != null) {
                rest = rest + "?" + target.getRawQuery();
            }
            return base + rest;
        } catch (URISyntaxException e) {
            return url;
        }
    }
}
