/*
 * Defines the client-telemetry API entry point: a static key registered under
 * "ClientTelemetry.API" with a client factory and a hook factory, and a logTelemetry call that
 * wraps a TelemetryData record in a write action, hands it to doWrite and returns the resulting
 * Task.
 */
package telemetry;

import android.content.Context;

import app.bridge.DispatchHandler;
import com.google.android.gms.internal.base.ClientTelemetryFeatures;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.HookFactory;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.ApiSettings;
import com.google.android.gms.common.api.ClientBuilder;
import com.google.android.gms.common.api.internal.ErrorDialogAction;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryApi extends ApiClient {
    public static final Api.ClientKey API;

    static {
        HookFactory clientKey = new HookFactory();
        API = new Api.ClientKey("ClientTelemetry.API", new TelemetryClientFactory(0), clientKey);
    }

    public TelemetryApi(Context context, Api.ClientKey api, ClientBuilder clientBuilder, ApiSettings settings) {
        super(context, api, clientBuilder, settings);
    }

    public final Task logTelemetry(TelemetryData telemetryData) {
        // This first action is only a holder; its features, flag and remote call are copied into
        // the second action that is built for doWrite.
        ErrorDialogAction errorDialogAction = new ErrorDialogAction();
        Feature[] features = new Feature[]{ClientTelemetryFeatures.startFeatures};
        errorDialogAction.features = features;
        errorDialogAction.enabled = false;
        errorDialogAction.remoteCall = new DispatchHandler(15, telemetryData);
        // The same features array is passed again, so both actions share it.
        return doWrite(2, new ErrorDialogAction(errorDialogAction, features, false, errorDialogAction.methodKey));
    }
}
