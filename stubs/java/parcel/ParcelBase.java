package parcel;

import android.os.Parcelable;

/** Stand-in for the Play-services AbstractSafeParcelable: a Parcelable with no special contents. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
