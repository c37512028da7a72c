package callback;

import app.flow.FlowCollector;

import com.solvotia.dott.inn.pages.ServersActivity;

import kotlin.Unit;

/** The server list's back timer (kind 3): when it is done the list closes. */
public final class ServerCallback implements FlowCollector {
    public final int kind;
    public final ServersActivity activity;

    public ServerCallback(int kind, ServersActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object emit(Object progress, Object done) {
        if (Boolean.TRUE.equals(done)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
