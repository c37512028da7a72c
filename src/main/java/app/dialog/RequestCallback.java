package app.dialog;


import com.solvotia.dott.inn.pages.VResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The result screen's back timer (kind 0): when it is done the screen closes. */
public final class RequestCallback implements Function2<Object, Object, Object> {
    public final VResultActivity activity;
    public final int kind;

    public RequestCallback(VResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object progress, Object done) {
        // Progress ticks are ignored. The screen closes on the done call, whether the time ran out
        // or the predicate held.
        if (Boolean.TRUE.equals(done)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
