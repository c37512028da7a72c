package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) plus the Function2.invoke that Kotlin
 * generates for each two-argument suspend lambda, which SuspendLambda itself lacks: subclasses give
 * create() and invokeSuspend(); invoke(receiver, completion) runs a fresh copy. kotlinx launch uses
 * create() directly.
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
