package k5;

/** Stand-in for kotlin.Unit (scrambled name; Unit is a final object, so this is its own singleton). */
public final class V_wPx_NjQ_2 {
    public static final V_wPx_NjQ_2 Q_jLp_oWX = new V_wPx_NjQ_2();

    private V_wPx_NjQ_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
