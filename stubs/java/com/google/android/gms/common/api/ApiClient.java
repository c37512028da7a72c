// Stand-in for the Play-services API client base: a write call runs at once on the API's client, which is bound to a
// local stand-in of the telemetry service.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.Task;
import telemetry.TelemetryService;
import com.google.android.gms.common.api.internal.ErrorDialogAction;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseClient;

public abstract class ApiClient {
    public final Context context;
    public final Api.ClientKey api;
    public final List<ErrorDialogAction> writes = new ArrayList<>();
    public final TelemetryService service = new TelemetryService();

    public ApiClient(Context context, Api.ClientKey api, ClientBuilder clientBuilder, ApiSettings settings) {
        this.context = context;
        this.api = api;
    }

    public Task doWrite(int method, ErrorDialogAction call) {
        writes.add(call);
        BaseClient client = api.clientFactory.buildClient(context, Looper.getMainLooper());
        client.connect(service);
        // Runs the call before returning; the real client queues it for later.
        Task task = new Task();
        ((RemoteCall) call.remoteCall).accept(client, task);
        return task;
    }
}
