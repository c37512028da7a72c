package telemetry;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.measurement.yO_Kt_PvFZ_2;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Typed proxy over the telemetry service binder; the transactions come from h9.
 */
public final class TelemetryServiceProxy extends h9 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /** Sends one record to the service (transaction 1). */
    public final void logTelemetry(TelemetryData data) {
        Parcel parcel = pV_Lr_MyK();
        yO_Kt_PvFZ_2.m_HqR_nEt(parcel, data);
        z0(parcel, 1);
    }
}
