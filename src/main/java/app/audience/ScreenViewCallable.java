/*
 * Runs one dialog-building call, chosen by mode, when invoked as a Callable. Every branch first
 * makes the owner's holder ready and checks its dialog component. It then passes the stored screen
 * name, referrer name and origin unchanged.
 */
package app.audience;

import java.util.concurrent.Callable;

public final class ScreenViewCallable implements Callable {
    public final int mode;
    public final ScreenHost owner;
    public final String screenName;
    public final String referrerName;
    public final String origin;

    public ScreenViewCallable(ScreenHost owner, String screenName, String referrerName, String origin, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.screenName = screenName;
        this.referrerName = referrerName;
        this.origin = origin;
    }

    @Override
    public final Object call() {
        // Even modes build the primary result, odd ones and any other value the fallback.
        switch (mode) {
            // Modes 0 and 2 call createDialog; mode 1, mode 3 and any other value, negatives
            // included, reach createFallbackDialog.
            case 0: {
                // ensureReady runs before the dialog field is read, in every branch.
                owner.holder.ensureReady();
                ErrorDialogAction dialog = owner.holder.dialog;
                FlagSource.checkComponent(dialog);
                return dialog.createDialog(screenName, referrerName, origin);
            }
            case 1: {
                owner.holder.ensureReady();
                ErrorDialogAction dialog = owner.holder.dialog;
                FlagSource.checkComponent(dialog);
                return dialog.createFallbackDialog(screenName, referrerName, origin);
            }
            case 2: {
                owner.holder.ensureReady();
                ErrorDialogAction dialog = owner.holder.dialog;
                FlagSource.checkComponent(dialog);
                return dialog.createDialog(screenName, referrerName, origin);
            }
            default: {
                owner.holder.ensureReady();
                ErrorDialogAction dialog = owner.holder.dialog;
                FlagSource.checkComponent(dialog);
                return dialog.createFallbackDialog(screenName, referrerName, origin);
            }
        }
    }
}
