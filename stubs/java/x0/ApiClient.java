// Stand-in for the Play-services API client base: a write call is queued until a service takes it, and its task stays pending.
package x0;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import p1.Task;
import y0.ErrorDialogAction;

public abstract class ApiClient {
    public final Context context;
    public final Api.ClientKey api;
    public final List<ErrorDialogAction> pendingWrites = new ArrayList<>();

    public ApiClient(Context context, Api.ClientKey api, ClientBuilder clientBuilder, ApiSettings settings) {
        this.context = context;
        this.api = api;
    }

    public Task doWrite(int method, ErrorDialogAction call) {
        pendingWrites.add(call);
        return new Task();
    }
}
