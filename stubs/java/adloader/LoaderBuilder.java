// Stand-in for the ads SDK (Google Mobile Ads): AdLoader.Builder for native ads.
package adloader;

import adkit.AdEventListener;
import android.content.Context;
import com.google.android.gms.internal.ads.Ls;

public final class LoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public Ls nativeListener;
    public AdEventListener adListener;

    public LoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public LoaderBuilder setNativeListener(Ls listener) {
        this.nativeListener = listener;
        return this;
    }

    public LoaderBuilder setAdListener(AdEventListener listener) {
        this.adListener = listener;
        return this;
    }

    public Loader build() {
        // Only the ad listener is kept; the SDK also passes the unit id and native listener.
        return new Loader(context, new LoaderService(adListener));
    }
}
