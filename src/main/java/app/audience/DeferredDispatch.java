/*
 * Holds the arguments for a later AppManager.dispatchEvent call and passes them all in one call
 * when run, so the dispatch can be posted as a Runnable and carried out later.
 */
package app.audience;

import android.os.Bundle;

public final class DeferredDispatch
implements Runnable {
    public final long delayMs;
    public final String tag;
    public final String action;
    public final AppManager target;
    public final String errorMessage;
    public final Bundle extras;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    @Override
    public final void run() {
        this.target.dispatchEvent(this.tag, this.action, this.delayMs, this.extras, this.firstFlag, this.secondFlag, this.thirdFlag, this.errorMessage);
    }

    public DeferredDispatch(AppManager target, String string, String string2, long l, Bundle bundle, boolean bl, boolean bl2, boolean bl3) {
        this.target = target;
        this.tag = string;
        this.action = string2;
        this.delayMs = l;
        this.extras = bundle;
        this.firstFlag = bl;
        this.secondFlag = bl2;
        this.thirdFlag = bl3;
        // No constructor takes an error message, so run always passes null as the last
        // dispatchEvent argument.
        this.errorMessage = null;
    }
}
