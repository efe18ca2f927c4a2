// Stand-in for the ads SDK (Google Mobile Ads) internals: the request parcel sent to the loader
// service.
package adrequest;

import android.content.Context;

public final class RequestParcels {
    public final RequestData data;

    private RequestParcels(RequestData data) {
        this.data = data;
    }

    public static RequestParcels create(Context context, RequestData data) {
        return new RequestParcels(data);
    }
}
