package app.audience;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import parcel.ParcelCreator;
import parcel.ParcelWriter;

/** Stand-in for the measurement service's code-21 reply (GMS): a bundle of session values, in SafeParcel form. */
public final class SessionInfo extends ParcelBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelCreator(3);
    public final Bundle values;

    public SessionInfo(Bundle values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeBundle(out, 1, values);
        ParcelWriter.finishObject(out, start);
    }
}
