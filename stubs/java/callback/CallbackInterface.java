// Stand-in for IResultReceiver (android.support.v4.os / androidx.core, the AIDL interface):
// compile-level only.
package callback;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
