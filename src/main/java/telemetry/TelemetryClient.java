/*
 * Connects to the telemetry service over a binder. The constructor forwards the callbacks and
 * stores the options. The overrides give the base client its start action, interface descriptor,
 * feature list and minimum version, and getExtraArgs sends the API name. asInterface turns the
 * bound binder into a TelemetryServiceProxy, whose logTelemetry writes a record.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.base.ClientTelemetryFeatures;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseClient;
import com.google.android.gms.common.internal.ClientCallbacks;
import com.google.android.gms.common.internal.ClientOptions;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ConnectionFailedListener;

public final class TelemetryClient extends BaseClient {
    /**
     * Read by getExtraArgs, which throws if this is null.
     */
    public final ClientOptions clientOptions;

    public TelemetryClient(Context context, Looper looper, ClientCallbacks clientCallbacks, ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientCallbacks, connectionCallbacks, connectionFailedListener);
        this.clientOptions = clientOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ClientTelemetryFeatures.apiFeatures;
    }

    @Override
    public final Bundle getExtraArgs() {
        String str;
        ClientOptions clientOptions = this.clientOptions;
        // Throws a NullPointerException here when the options are null, before any bundle is
        // built.
        clientOptions.getClass();
        Bundle bundle = new Bundle();
        str = clientOptions.apiName;
        // The "api" key is added only when a name is set; otherwise an empty bundle is returned.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        TelemetryServiceProxy telemetryServiceProxy;
        TelemetryServiceProxy telemetryServiceProxy2;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process may already return a proxy from queryLocalInterface, and
        // that proxy is reused; a remote binder gets a new proxy with the same descriptor.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            telemetryServiceProxy2 = (TelemetryServiceProxy) queryLocalInterface;
        } else {
            telemetryServiceProxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
            telemetryServiceProxy2 = telemetryServiceProxy;
        }
        return telemetryServiceProxy2;
    }
}
