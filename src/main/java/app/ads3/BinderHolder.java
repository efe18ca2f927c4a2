/*
 * Parcels an enabled flag as field 1 and a single binder as field 2 inside one object block, in
 * the same layout as the first two fields of AppEventHolder.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import observers.ParcelCreatorFactory;

import parcel.PermissionHelper;

import parcelable.BaseSafeParcelable;

public final class BinderHolder extends BaseSafeParcelable {
    public static final Parcelable.Creator<BinderHolder> CREATOR = new ParcelCreatorFactory(18);
    public final boolean enabled;
    public final IBinder binder;

    public BinderHolder(boolean enabled, IBinder iBinder) {
        this.enabled = enabled;
        this.binder = iBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = PermissionHelper.beginObject(parcel, 20293);
        // Field 1 is given a size of 4 bytes because the boolean is written as an int: 1 for true
        // and 0 for false.
        PermissionHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        PermissionHelper.writeBinder(parcel, 2, this.binder);
        PermissionHelper.endObject(parcel, start);
    }
}
