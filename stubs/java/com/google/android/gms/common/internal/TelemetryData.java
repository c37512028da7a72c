// Stand-in for the Play-services client-telemetry record: a parcelable with no fields of its own here.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import parcel.ParcelBase;

public class TelemetryData extends ParcelBase {
    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel in) {
            return new TelemetryData();
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
