package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play-services measurement parcel helper: optional parcelables as a 0/1 flag and the value. */
public final class yO_Kt_PvFZ_2 {
    public static final ClassLoader Q_jLp_oWX = yO_Kt_PvFZ_2.class.getClassLoader();

    public static void m_HqR_nEt(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    public static Object Q_jLp_oWX(Parcel in, Parcelable.Creator creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }
}
