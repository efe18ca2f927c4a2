// Stand-in for the ads SDK (Google Mobile Ads) internals: the native ad loader service. Every load
// reports "no fill" to the ad listener on the main looper.
package adloader;

import adkit.AdEventListener;
import adkit.AdLoadResult;
import adrequest.RequestParcels;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class LoaderService {
    public final AdEventListener listener;

    public LoaderService(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(RequestParcels request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadFailed(AdLoadResult.noFill());
            }
        });
    }
}
