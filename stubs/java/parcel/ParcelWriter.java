package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play-services SafeParcelWriter: each field is a header (size << 16 | id), or for a
 * variable-size field 0xFFFF0000 | id and then its length, followed by the value; a null value writes nothing.
 */
public final class ParcelWriter {
    public static int beginObject(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObject(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /**
     * The size is always packed here. SafeParcelWriter switches to the 0xFFFF0000 | id form plus a
     * length once the size reaches 0xFFFF.
     */
    public static void writeFieldHeader(Parcel out, int id, int size) {
        out.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value != null) {
            int start = beginObject(out, id);
            out.writeString(value);
            finishObject(out, start);
        }
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        if (value != null) {
            int start = beginObject(out, id);
            out.writeBundle(value);
            finishObject(out, start);
        }
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(out, id);
            value.writeToParcel(out, flags);
            finishObject(out, start);
        }
    }
}
