package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * Alias of fragment's SpecialEffectsController.Operation (package-private, so the app reaches it
 * through this class): an operation that makes the fragment visible; cancelOperation() is its cancel().
 */
public class SpecialEffectsOperation extends SpecialEffectsController.Operation {
    public SpecialEffectsOperation(Fragment fragment, CancellationSignal signal) {
        super(State.VISIBLE, LifecycleImpact.ADDING, fragment, signal);
    }

    public final void cancelOperation() {
        cancel();
    }
}
