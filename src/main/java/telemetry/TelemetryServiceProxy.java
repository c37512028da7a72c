package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.h9;

/**
 * Typed proxy over the telemetry service binder; all behaviour comes from h9.
 */
public final class TelemetryServiceProxy extends h9 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
