package callbacks;

/** Callback shape of androidx.core's CancellationSignal.OnCancelListener. */
public interface Callback {
    /**
     * Runs when the cancellation signal fires.
     */
    void onComplete();
}
