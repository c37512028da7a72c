/*
 * Parcelable record holding two titles, an app id, timestamps, a counter, an enabled flag, a
 * UserAttributeParcel and three EventParcel slots, serialized field by field in writeToParcel. The
 * copy constructor copies every field reference, so both objects share the same nested parcel
 * objects.
 */
package app.audience;

import parcel.ParcelBase;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelCreator;
import parcel.ParcelWriter;

public final class FilterParcel extends ParcelBase {
    /**
     * Android locates this static CREATOR field to rebuild instances when unparceling.
     */
    public static final Parcelable.Creator<FilterParcel> CREATOR = new ParcelCreator(18);
    public String title;
    public String appId;
    public UserAttributeParcel extras;
    public long timestamp;
    public boolean enabled;
    public String label;
    public final EventParcel primary;
    public long counter;
    public EventParcel secondary;
    public final long lastUpdated;
    public final EventParcel fallback;

    public FilterParcel(String title, String appId, UserAttributeParcel extras, long timestamp, boolean enabled, String label, EventParcel primary, long counter, EventParcel secondary, long lastUpdated, EventParcel fallback) {
        this.title = title;
        this.appId = appId;
        this.extras = extras;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.label = label;
        this.primary = primary;
        this.counter = counter;
        this.secondary = secondary;
        this.lastUpdated = lastUpdated;
        this.fallback = fallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // beginObject opens a block with header 20293 and returns its start position, which
        // finishObject needs to close the block; every write in between belongs to this object and
        // is tagged with field numbers 2 to 12.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.appId);
        ParcelWriter.writeParcelable(parcel, 4, this.extras, n);
        long l = this.timestamp;
        // Primitive fields get a header carrying the field number and payload size, 8 for a long
        // and 4 for an int, followed by the raw value.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(l);
        // The boolean travels as an int: 1 for true, 0 for false.
        int enabled = this.enabled ? 1 : 0;
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(enabled);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.writeParcelable(parcel, 8, this.primary, n);
        l = this.counter;
        ParcelWriter.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(l);
        ParcelWriter.writeParcelable(parcel, 10, this.secondary, n);
        l = this.lastUpdated;
        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(l);
        ParcelWriter.writeParcelable(parcel, 12, this.fallback, n);
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Rejects a null source via checkNotNull, then copies references, so nested parcels are shared
     * rather than cloned.
     */
    public FilterParcel(FilterParcel filterParcel) {
        checks.Checks.checkNotNull(filterParcel);
        this.title = filterParcel.title;
        this.appId = filterParcel.appId;
        this.extras = filterParcel.extras;
        this.timestamp = filterParcel.timestamp;
        this.enabled = filterParcel.enabled;
        this.label = filterParcel.label;
        this.primary = filterParcel.primary;
        this.counter = filterParcel.counter;
        this.secondary = filterParcel.secondary;
        this.lastUpdated = filterParcel.lastUpdated;
        this.fallback = filterParcel.fallback;
    }
}
