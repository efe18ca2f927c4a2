/*
 * Saved state that adds a checked flag after the base class's data. writeToParcel writes the base
 * state and then the flag as 1 or 0. The parcel constructor reads them back in that same order and
 * treats only 1 as checked.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import observers.ParcelCreatorFactory;

import savedstate.SavedStateBase;

public final class CheckedSavedState extends SavedStateBase {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelCreatorFactory(10);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
