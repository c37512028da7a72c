package telemetry;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.measurement.ParcelHelper;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Typed proxy over the telemetry service binder; the transactions come from BaseProxy.
 */
public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /** Sends one record to the service (transaction 1). */
    public final void logTelemetry(TelemetryData data) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, data);
        z0(parcel, 1);
    }
}
