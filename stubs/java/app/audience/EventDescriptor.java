package app.audience;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import parcel.ParcelCreator;
import parcel.ParcelWriter;

/** Stand-in for an entry of the measurement service's code-24 reply (GMS): the app id, in SafeParcel form. */
public final class EventDescriptor extends ParcelBase {
    public static final Parcelable.Creator<EventDescriptor> CREATOR = new ParcelCreator(2);
    public final String appId;

    public EventDescriptor(String appId) {
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 2, appId);
        ParcelWriter.finishObject(out, start);
    }
}
