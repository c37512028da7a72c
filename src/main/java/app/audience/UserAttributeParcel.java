/*
 * Holds one user attribute, with its name, timestamp, origin and at most one long, double or
 * string value, and writes it into a Parcel. The first constructor takes each value slot directly.
 * The others check the name and sort a single Object value into its slot. getValue reads back
 * whichever slot is set.
 */
package app.audience;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import parcel.ParcelCreator;
import parcel.ParcelWriter;
import checks.Checks;

public final class UserAttributeParcel extends ParcelBase {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(23);
    public final int valueType;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int valueType, String name, long timestamp, Long longVal, Float floatVal, String stringVal, String origin, Double doubleVal) {
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longVal;
        // For type 1 the value arrives as a Float and is widened into doubleValue; other types use
        // the Double argument as given.
        if (valueType == 1) {
            this.doubleValue = floatVal != null ? floatVal.doubleValue() : null;
        } else {
            this.doubleValue = doubleVal;
        }
        this.stringValue = stringVal;
        this.origin = origin;
    }

    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        // The name must be non-empty, and attributes built this way are always type 2.
        Checks.checkNotEmpty(name);
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three slots empty, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else {
            if (value instanceof String) {
                this.longValue = null;
                this.doubleValue = null;
                this.stringValue = (String) value;
            } else {
                if (value instanceof Double) {
                    this.longValue = null;
                    this.doubleValue = (Double) value;
                    this.stringValue = null;
                    return;
                }
                // Any other type, such as an Integer or Boolean, is rejected with
                // IllegalArgumentException.
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }
        }
    }

    public UserAttributeParcel(RawAttribute source) {
        // Delegates to the Object constructor, so the source's value must be null, Long, String or
        // Double.
        this(source.name, source.origin, source.timestamp, source.value);
    }

    public final Object getValue() {
        // Slots are read long first, then double, then string; if the field constructor filled
        // several, the long wins.
        if (longValue != null) return longValue;
        if (doubleValue != null) return doubleValue;
        return stringValue != null ? stringValue : null;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nullable numeric values are only written when present.
        int start = ParcelWriter.beginObject(out, 20293);
        // start, returned by beginObject, is handed to finishObject at the end, so every field
        // must be written between the two calls.
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.valueType);
        ParcelWriter.writeString(out, 2, this.name);
        ParcelWriter.writeFieldHeader(out, 3, 8);
        out.writeLong(this.timestamp);
        Long l = this.longValue;
        if (l != null) {
            ParcelWriter.writeFieldHeader(out, 4, 8);
            out.writeLong(l);
        }
        ParcelWriter.writeString(out, 6, this.stringValue);
        ParcelWriter.writeString(out, 7, this.origin);
        Double d = this.doubleValue;
        if (d != null) {
            ParcelWriter.writeFieldHeader(out, 8, 8);
            out.writeDouble(d);
        }
        ParcelWriter.finishObject(out, start);
    }
}
