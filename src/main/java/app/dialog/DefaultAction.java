package app.dialog;

/** The result screen's back-timer predicate: the dismiss interstitial (slot 3) is not loading. */
public final class DefaultAction {
    /**
     * This is the same instance as CHECK_6, so both names refer to one predicate.
     */
    public static final PrefChecker INSTANCE = PrefChecker.CHECK_6;

    private DefaultAction() {
    }
}
