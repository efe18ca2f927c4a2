// Stand-in for the ads SDK (Google Mobile Ads) internals: IAppEventListener.
package events;

import android.os.IInterface;

public interface AppEventCallback extends IInterface {
}
