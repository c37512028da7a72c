package callback;


import com.solvotia.dott.inn.pages.ServersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The server list's back timer (kind 3): when it is done the list closes. */
public final class ServerCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final ServersActivity activity;

    public ServerCallback(int kind, ServersActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object progress, Object done) {
        // Progress is ignored. Only a call with done true closes the list, and a null done counts
        // as not done.
        if (Boolean.TRUE.equals(done)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
