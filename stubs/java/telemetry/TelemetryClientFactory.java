// Stand-in for the Play-services client builder of the client-telemetry API: builds its TelemetryClient.
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseClient;
import com.google.android.gms.common.internal.ClientOptions;

public final class TelemetryClientFactory {
    public TelemetryClientFactory(int kind) {
    }

    public BaseClient buildClient(Context context, Looper looper) {
        return new TelemetryClient(context, looper, null, new ClientOptions(), null, null);
    }
}
