package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import observers.ParcelCreatorFactory;

/**
 * Container for the contents of an activity result.
 * <p>
 * This can be obtained through the {@code activityResult}
 * parameter that is set on the {@link ActivityResultCallback}
 * callback when the Activity Result API is complete.
 */
public final class ActivityResult
        implements Parcelable
{
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreatorFactory(4);

    /**
     * The integer result code returned by the launched activity. This usually
     * matches one the standard `RESULT_` prefixed constants defined in
     * {@link android.app.Activity}, but an activity can pass an arbitrary value.
     */
    public final int resultCode;

    /**
     * The [Intent] data returned by the launched activity. Note that this may be `null`.
     */
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("ActivityResult{resultCode=");

        String stringResult;
        int rsCode = resultCode;
        // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED. Any other code prints
        // as its number.
        if (rsCode == -1) {
            stringResult = "RESULT_OK";
        } else {
            stringResult = (rsCode == 0) ? "RESULT_CANCELED" : String.valueOf(rsCode);
        }

        stringBuilder.append(stringResult);
        stringBuilder.append(", data=").append(data).append('}');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);

        // A 1/0 flag precedes the Intent so that null data survives the round trip.
        int hasData = 1;
        if (this.data == null) {
            hasData = 0;
        }
        parcel.writeInt(hasData);
        if (hasData == 1) {
            this.data.writeToParcel(parcel, flags);
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them: code, flag, then the Intent only when
     * the flag is non-zero.
     */
    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();

        Intent dat = null;
        if (parcel.readInt() != 0) {
            dat = Intent.CREATOR.createFromParcel(parcel);
        }
        this.data = dat;
    }
}
