// Stand-in for the Parcelable.Creator of the activity-result parcels (androidx.activity.result),
// one class by kind: 4 = ActivityResult, 5 = IntentSenderRequest.
package observers;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.activityresult.ActivityResult;
import app.activityresult.IntentSenderRequest;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 4 yields ActivityResult here; every other kind, not only 5, is read as an
        // IntentSenderRequest.
        if (kind == 4) {
            return new ActivityResult(parcel);
        }
        // Read in the order IntentSenderRequest.writeToParcel writes.
        IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intent fillIn = parcel.readParcelable(Intent.class.getClassLoader());
        int flagsMask = parcel.readInt();
        int flagsValues = parcel.readInt();
        return new IntentSenderRequest(sender, fillIn, flagsMask, flagsValues);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 4) {
            return new ActivityResult[size];
        }
        return new IntentSenderRequest[size];
    }
}
