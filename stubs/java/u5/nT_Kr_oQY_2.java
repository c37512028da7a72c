package u5;

import kotlin.jvm.internal.Lambda;

/** Thin alias of kotlin.jvm.internal.Lambda (scrambled name). */
public abstract class nT_Kr_oQY_2 extends Lambda {
    public nT_Kr_oQY_2(int arity) {
        super(arity);
    }
}
