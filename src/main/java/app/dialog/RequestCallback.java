package app.dialog;

import app.flow.FlowCollector;

import com.solvotia.dott.inn.pages.VResultActivity;

import kotlin.Unit;

/** The result screen's back timer (kind 0): when it is done the screen closes. */
public final class RequestCallback implements FlowCollector {
    public final VResultActivity activity;
    public final int kind;

    public RequestCallback(VResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object emit(Object progress, Object done) {
        if (Boolean.TRUE.equals(done)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
