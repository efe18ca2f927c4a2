// Stand-in for the ads SDK (Google Mobile Ads) internals: the remote initialization callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

public interface x9 {
    void I1(List<?> statuses) throws RemoteException;
}
