// Stand-in for the ads SDK (Google Mobile Ads) internals: the interstitial ad binder interface.
package adbridge;

import android.os.RemoteException;

public interface InterstitialBinder {
    void setContentCallback(ContentCallbackBridge callback) throws RemoteException;
}
