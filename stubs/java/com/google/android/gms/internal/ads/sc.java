// Stand-in for the ads SDK (Google Mobile Ads) internals: a remote listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface sc {
    void x(int code) throws RemoteException;
}
