// Stand-in for the ads SDK (Google Mobile Ads) internals: the IAppEventListener proxy over a binder.
package events;

import android.os.IBinder;

public final class AppEventCallbackProxy implements AppEventCallback {
    public final IBinder remote;

    public AppEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
