package t5;

/** Thin alias of kotlin.jvm.functions.Function1 (scrambled name): invoke(p) hands on to nT_Kr_oQY(p). */
public interface R_pKm_WzL_2 extends app.flow.Mapper {
    Object nT_Kr_oQY(Object p0);

    @Override
    default Object invoke(Object p0) {
        return nT_Kr_oQY(p0);
    }
}
