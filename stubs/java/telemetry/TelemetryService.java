// Stand-in for the Play-services client-telemetry service: a local Binder that records each TelemetryData it is sent
// (transaction 1).
package telemetry;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Keeps each TelemetryData it is sent in memory and delivers it nowhere else, unlike the real
 * telemetry service.
 */
public final class TelemetryService extends Binder {
    public final List<TelemetryData> received = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        received.add((TelemetryData) ParcelHelper.createParcelable(data, TelemetryData.CREATOR));
        reply.writeNoException();
        return true;
    }
}
