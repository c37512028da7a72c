/*
 * Coroutine body that reports to the timer's callback: invoke copies the action onto the given
 * continuation and runs it at once, passing 100.0f and true.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.ContinuationBase;
import kotlin.Unit;
import app.util.ResultUtils;

public final class StartTimerAction extends ContinuationBase {
    public final CountdownTimer timer;

    public StartTimerAction(CountdownTimer timer,  Continuation continuation) {
        super(2, continuation);
        this.timer = timer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimerAction(this.timer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The callback's return value is discarded.
        this.timer.callback.invoke(new Float(100.0f), Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartTimerAction action = (StartTimerAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit, so the copy runs synchronously and never
        // suspends.
        action.invokeSuspend(unit);
        return unit;
    }

}
