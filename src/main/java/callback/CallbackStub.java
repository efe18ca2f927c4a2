/*
 * A Binder stub that receives transactions for CallbackInterface and passes each call with code 1
 * to the wrapped CallbackParcel's dispatch. Attaching itself under the interface descriptor lets
 * an in-process lookup of that descriptor get this object directly. Codes it does not handle go to
 * Binder's default handling.
 */
package callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements CallbackInterface {

    public static final int CALLBACK_CODE;
    public final CallbackParcel callback;

    static {
        CALLBACK_CODE = 0;
    }

    public CallbackStub(final CallbackParcel callbackParcel) {
        super();
        this.callback = callbackParcel;
        this.attachInterface(this, CallbackInterface.DESCRIPTOR);
    }

    @Override
	public final IBinder asBinder() {
        return this;
    }

    @Override
	public final boolean onTransact(final int code, final Parcel data, final Parcel reply, int flags) throws RemoteException {
        String descriptor = CallbackInterface.DESCRIPTOR;
        // Codes 1 to 0xFFFFFF are the user call range, so their data must start with the interface
        // token; enforceInterface throws SecurityException when the token does not match.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // interface descriptor query
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            int resultCode = data.readInt();
            // The int before the Bundle is a presence flag: 0 gives a null Bundle, and any other
            // value means a Bundle follows.
            Bundle bundle = (0 != data.readInt()) ? (Bundle)Bundle.CREATOR.createFromParcel(data) : null;
            this.callback.dispatch(resultCode, bundle);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
