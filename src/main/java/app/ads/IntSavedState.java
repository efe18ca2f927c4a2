/*
 * View saved state that carries one extra int through a Parcel after the superclass state.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import observers.ParcelCreatorFactory;

public final class IntSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<IntSavedState> CREATOR = new ParcelCreatorFactory(1);
    public int value;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The parcel constructor reads the int right after super(parcel), so the write and read
        // order must match.
        out.writeInt(this.value);
    }

    public IntSavedState(Parcel parcel) {
        super(parcel);
        this.value = parcel.readInt();
    }

    public IntSavedState(Parcelable superState) {
        // value stays 0 until the owner sets it.
        super(superState);
    }
}
