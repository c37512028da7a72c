package t5;

/** Thin alias of kotlin.jvm.functions.Function0 (scrambled name): invoke() hands on to m_HqR_nEt(). */
public interface Q_jLp_oWX_2 extends app.flow.Action {
    Object m_HqR_nEt();

    @Override
    default Object invoke() {
        return m_HqR_nEt();
    }
}
