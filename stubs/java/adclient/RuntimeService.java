// Stand-in for the ads SDK (Google Mobile Ads) internals: the runtime's service binder.
package adclient;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.pl_2;

public final class RuntimeService {
    public void setInitCallback(pl_2 callback) throws RemoteException {
    }

    public void setAdapterFactory(ka factory) throws RemoteException {
    }
}
