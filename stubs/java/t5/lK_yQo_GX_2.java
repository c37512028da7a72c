package t5;

import kotlin.jvm.functions.Function2;

/** Thin alias of kotlin.jvm.functions.Function2 (scrambled name): invoke and emit hand on to w_GpT_oLx. */
public interface lK_yQo_GX_2 extends Function2, app.flow.FlowCollector {
    Object w_GpT_oLx(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return w_GpT_oLx(p0, p1);
    }

    @Override
    default Object emit(Object p0, Object p1) {
        return w_GpT_oLx(p0, p1);
    }
}
