/*
 * Same shape as the start action but carries a float fixed at construction; running it passes that
 * value and false to the timer's callback.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.ContinuationBase;
import kotlin.Unit;
import app.util.ResultUtils;

public final class StopTimerAction extends ContinuationBase {
    public final CountdownTimer timer;
    public final float volume;

    public StopTimerAction(CountdownTimer timer, float f, Continuation continuation) {
        super(2, continuation);
        this.timer = timer;
        this.volume = f;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both the timer and the stored float, so it reports the same value.
        return new StopTimerAction(this.timer, this.volume, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.timer.callback.invoke(new Float(this.volume), Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // These casts throw ClassCastException if the first argument is not a CoroutineScope or
        // the second is not a Continuation.
        StopTimerAction action = (StopTimerAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }


}
