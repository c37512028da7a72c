package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * Alias of fragment's SpecialEffectsController.Operation (package-private) under its scrambled name:
 * an operation that makes the fragment visible; Q_jLp_oWX() is its cancel().
 */
public class gR_Oq_TyL_2 extends SpecialEffectsController.Operation {
    public gR_Oq_TyL_2(Fragment fragment, CancellationSignal signal) {
        super(State.VISIBLE, LifecycleImpact.ADDING, fragment, signal);
    }

    public final void Q_jLp_oWX() {
        cancel();
    }
}
