package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Thin alias of Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) for two-argument coroutine
 * bodies: subclasses give create() and invokeSuspend(); invoke(receiver, completion) runs a fresh
 * copy, as Kotlin's generated suspend lambdas do. kotlinx launch uses create() directly.
 */
public abstract class ContinuationBase extends SuspendLambda implements Function2<Object, Object, Object> {

    public ContinuationBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        Object body = create(receiver, (Continuation<?>) completion);
        return ((ContinuationBase) body).invokeSuspend(Unit.INSTANCE);
    }
}
