// Stand-in for androidx.webkit internals: WebViewGlueCommunicator with the WebView provider
// factory. No WebView provider is present here, so it reports no features.
package compat;

public final class DialogListener {
    public static final ProviderFactory providerFactory = new ProviderFactory();

    private DialogListener() {
    }

    public static final class ProviderFactory {
        public String[] getFeatures() {
            return new String[0];
        }

        public Statics getStatics() {
            return new Statics();
        }
    }

    public static final class Statics {
        public boolean isMultiProcessEnabled() {
            return false;
        }
    }
}
