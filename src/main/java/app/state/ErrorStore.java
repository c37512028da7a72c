package app.state;

/** The last server whose connection ended (set when a toggle ends with the VPN down). */
public final class ErrorStore {
    /**
     * Null means there is nothing to show. ResultState.hideTask resets it to null.
     */
    public static ErrorInfo lastError;

    private ErrorStore() {
    }
}
