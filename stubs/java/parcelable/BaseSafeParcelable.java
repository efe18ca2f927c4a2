// Stand-in for Google Play services common internals: AbstractSafeParcelable.
package parcelable;

import android.os.Parcelable;

public abstract class BaseSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
