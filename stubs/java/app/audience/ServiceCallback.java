package app.audience;

import android.os.Parcel;

import parcel.ParcelBase;
import parcel.ParcelWriter;

/** Stand-in for the measurement app-metadata parcel (GMS): the calling app's id, in SafeParcel form. */
public final class ServiceCallback extends ParcelBase {
    public final String appId;

    public ServiceCallback(String appId) {
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 2, appId);
        ParcelWriter.finishObject(out, start);
    }
}
