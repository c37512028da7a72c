/*
 * Builds one coroutine step per launch through create, bound to the same activity. When resumed,
 * the step hands control to the activity's onAfterInit and completes with Unit.
 */
package base;

import app.base.BaseActivity;
import app.runtime.ContinuationBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Coroutine body launched on each ON_RESUME: runs the screen's onAfterInit(). */
public final class ResumeTask extends ContinuationBase {
    public final BaseActivity activity;

    public ResumeTask(BaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResumeTask(activity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here first, so onAfterInit never runs after an error.
        kotlin.ResultKt.throwOnFailure(result);
        activity.onAfterInit();
        return Unit.INSTANCE;
    }
}
