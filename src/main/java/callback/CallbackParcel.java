package callback;

import observers.ParcelCreatorFactory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writing to a Parcel sends only a binder. The other side calls back into dispatch through it.
 */
public class CallbackParcel implements Parcelable {

    /**
     * CREATOR object of the current type for {@link Parcel}.
     */
    public static final Parcelable.Creator<CallbackParcel> CREATOR;

    /**
     * Binder stub, created the first time this object is written to a {@link Parcel}.
     */
    public CallbackInterface binder;

    static {
        CREATOR = new ParcelCreatorFactory(27);
    }

    /**
     * Does nothing unless overridden. Calls arriving through CallbackStub end here.
     */
    public void dispatch(int what, Bundle bundle) {
    	
    }
    
    @Override
	public final int describeContents() {
        return 0;
    }

    @Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
        // Synchronized so concurrent writes cannot create two stubs. One stub is created once and
        // reused by every later write.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
