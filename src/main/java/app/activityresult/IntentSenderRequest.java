/*
 * Parcelable request carrying an IntentSender, an optional fill-in Intent, and a pair of flag
 * ints, a mask and its values. writeToParcel writes the two parcelables and then the two ints, and
 * the reading side behind CREATOR must consume them in that same order.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import observers.ParcelCreatorFactory;

/**
 * A class to encapsulate {@link IntentSender} along with {@code fillInIntent}, {@code flagsMask}
 * and {@code flagsValues}.
 */
public final class IntentSenderRequest
        implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreatorFactory(5);

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intent, Intent fillInIntent, int flags, int flagsValues) {
        this.intentSender = intent;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flags;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        // 0 reports that no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable also encodes a null value, so a null fillInIntent can be written here.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
