// Stand-in for the ads SDK (Google Mobile Ads): FullScreenContentCallback.
package adkit;

import errors.AdShowError;

public abstract class FullScreenAdCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
