// Stand-in for the ads SDK (Google Mobile Ads): AdLoader for native ads.
package adloader;

import android.content.Context;

public final class Loader {
    public final Context context;
    public final LoaderService service;

    public Loader(Context context, LoaderService service) {
        this.context = context;
        this.service = service;
    }
}
