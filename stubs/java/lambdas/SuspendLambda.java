package lambdas;

import kotlin.jvm.internal.Lambda;

/** Thin alias of kotlin.jvm.internal.Lambda (a plain function object of the given arity). */
public abstract class SuspendLambda extends Lambda {
    public SuspendLambda(int arity) {
        super(arity);
    }
}
