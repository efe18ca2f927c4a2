// Stand-in for the ads SDK (Google Mobile Ads) internals: the remote ad-load listener.
package adloader;

import android.os.RemoteException;

public interface AdLoadCallback {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
