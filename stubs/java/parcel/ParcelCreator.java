package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.audience.EventDescriptor;
import app.audience.EventParcel;
import app.audience.FilterParcel;
import app.audience.SessionInfo;
import app.audience.UserAttributeParcel;

/** Stand-in for the Play-services SafeParcel creators: reads the object written by the ParcelWriter of one kind. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Field types by id: S String, J long, I int, Z boolean, D double, B Bundle, U user attribute, E event. */
    private String fieldTypes() {
        switch (kind) {
            case 1: return "..SBSJ";
            case 2: return "..S";
            case 3: return ".B";
            case 18: return "..SSUJZSEJEJE";
            case 23: return ".ISJJ.SSD";
            default: throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        String types = fieldTypes();
        Object[] f = new Object[types.length()];
        int header = in.readInt();
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // This loop stops once it reaches the object's end but never checks the final position,
        // whereas the library's reader throws when fields read past that end.
        int end = in.readInt() + in.dataPosition();
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int id = fieldHeader & 0xFFFF;
            int size = fieldHeader >>> 16 == 0xFFFF ? in.readInt() : fieldHeader >>> 16;
            int next = in.dataPosition() + size;
            if (id < types.length()) {
                f[id] = read(in, types.charAt(id));
            }
            in.setDataPosition(next);
        }
        switch (kind) {
            case 1: return new EventParcel((String) f[2], (Bundle) f[3], (String) f[4], asLong(f[5]));
            case 2: return new EventDescriptor((String) f[2]);
            case 3: return new SessionInfo((Bundle) f[1]);
            case 18: return new FilterParcel((String) f[2], (String) f[3], (UserAttributeParcel) f[4], asLong(f[5]), Boolean.TRUE.equals(f[6]),
                    (String) f[7], (EventParcel) f[8], asLong(f[9]), (EventParcel) f[10], asLong(f[11]), (EventParcel) f[12]);
            default: return new UserAttributeParcel(f[1] == null ? 0 : (Integer) f[1], (String) f[2], asLong(f[3]), (Long) f[4], null,
                    (String) f[6], (String) f[7], (Double) f[8]);
        }
    }

    private static Object read(Parcel in, char type) {
        switch (type) {
            case 'S': return in.readString();
            case 'J': return in.readLong();
            case 'I': return in.readInt();
            case 'Z': return in.readInt() != 0;
            case 'D': return in.readDouble();
            case 'B': return in.readBundle(ParcelCreator.class.getClassLoader());
            case 'U': return UserAttributeParcel.CREATOR.createFromParcel(in);
            case 'E': return EventParcel.CREATOR.createFromParcel(in);
            default: return null;
        }
    }

    private static long asLong(Object value) {
        return value == null ? 0L : (Long) value;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
