package androidx.fragment.app;

/** Stand-in for SpecialEffectsController.Operation (package-private): Q_jLp_oWX() is cancel(). */
public class gR_Oq_TyL_2 {
    public boolean canceled;

    public final void Q_jLp_oWX() {
        canceled = true;
    }
}
