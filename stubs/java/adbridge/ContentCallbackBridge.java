// Stand-in for the ads SDK (Google Mobile Ads) internals: wraps a FullScreenContentCallback for
// the ad binder.
package adbridge;

import adkit.FullScreenAdCallback;

public final class ContentCallbackBridge {
    public final FullScreenAdCallback callback;

    public ContentCallbackBridge(FullScreenAdCallback callback) {
        this.callback = callback;
    }
}
