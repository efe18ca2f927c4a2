/*
 * Carries an enabled flag and two binders through a Parcel. The constructor turns the first binder
 * into an AppEventCallback and keeps the second unchanged, and writeToParcel writes the flag, the
 * callback's binder and the raw binder as fields 1, 2 and 3.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.q5_2;

import observers.ParcelCreatorFactory;

import events.AppEventCallback;
import events.AppEventCallbackProxy;

import parcel.PermissionHelper;

import parcelable.BaseSafeParcelable;

public final class AppEventHolder extends BaseSafeParcelable {
    public static final Parcelable.Creator<AppEventHolder> CREATOR = new ParcelCreatorFactory(19);
    public final AppEventCallback listener;
    public final boolean enabled;
    public final IBinder binder;

    public AppEventHolder(boolean enabled, IBinder iBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventCallback callback = null;
        if (iBinder != null) {
            int i = q5_2.b;
            // A local object that implements AppEventCallback is used directly; anything else is
            // wrapped in a proxy, so only a null binder leaves listener null.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            callback = localInterface instanceof AppEventCallback ? (AppEventCallback) localInterface : new AppEventCallbackProxy(iBinder);
        }
        this.listener = callback;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = PermissionHelper.beginObject(parcel, 20293);
        PermissionHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface listenerInterface = this.listener;
        // A null listener is written as a null binder.
        PermissionHelper.writeBinder(parcel, 2, listenerInterface == null ? null : listenerInterface.asBinder());
        PermissionHelper.writeBinder(parcel, 3, this.binder);
        PermissionHelper.endObject(parcel, start);
    }
}
