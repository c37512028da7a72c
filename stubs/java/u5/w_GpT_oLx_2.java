package u5;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Thin alias of kotlin.jvm.internal.FunctionReferenceImpl (scrambled name). */
public class w_GpT_oLx_2 extends FunctionReferenceImpl {
    public w_GpT_oLx_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
