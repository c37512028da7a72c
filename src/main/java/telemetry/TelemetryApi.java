package telemetry;

import android.content.Context;

import app.bridge.DispatchHandler;
import j1.RewardDialogAction;
import p1.Task;
import q6.HookFactory;
import w0.Feature;
import x0.Api;
import x0.ApiClient;
import x0.ApiSettings;
import x0.ClientBuilder;
import y0.ErrorDialogAction;
import z0.TelemetryData;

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
        ErrorDialogAction errorDialogAction = new ErrorDialogAction();
        // The same feature array goes on the builder and on the built call, so both require the
        // start feature.
        Feature[] features = new Feature[]{RewardDialogAction.startFeatures};
        errorDialogAction.features = features;
        errorDialogAction.enabled = false;
        errorDialogAction.remoteCall = new DispatchHandler(15, telemetryData);
        // Built from the configured builder, so the remote call, features and disabled flag carry
        // over; method 2 is the write path.
        return doWrite(2, new ErrorDialogAction(errorDialogAction, features, false, errorDialogAction.methodKey));
    }
}
