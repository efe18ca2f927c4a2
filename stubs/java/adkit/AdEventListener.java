// Stand-in for the ads SDK (Google Mobile Ads): AdListener of banners and native ads.
package adkit;

public abstract class AdEventListener {
    public void onLoadFailed(AdLoadResult error) {
    }

    public void onAdLoaded() {
    }
}
