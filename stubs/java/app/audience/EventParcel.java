package app.audience;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import parcel.ParcelCreator;
import parcel.ParcelWriter;

/** Stand-in for the measurement event parcel (GMS): name, params, origin and time in SafeParcel form. */
public final class EventParcel extends ParcelBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(1);
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long time;

    public EventParcel(String name, Bundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 2, name);
        ParcelWriter.writeBundle(out, 3, params);
        ParcelWriter.writeString(out, 4, origin);
        ParcelWriter.writeFieldHeader(out, 5, 8);
        out.writeLong(time);
        ParcelWriter.finishObject(out, start);
    }
}
