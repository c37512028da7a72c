package app.state;

import app.runtime.ContinuationBase;
import app.server.ServerRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Coroutine body run on IO by the splash: selects the first server when none is selected. */
public final class ConditionalProperty extends ContinuationBase {

    public ConditionalProperty(Object unused, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value is dropped; a run needs only the completion.
        return new ConditionalProperty(null, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in on resume is thrown before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        ServerRepository.selectDefault();
        return Unit.INSTANCE;
    }
}
