package app.state;

/** What the result screen's card shows after the VPN went down: the server's name and icon. */
public final class ErrorInfo {
    public final String message;
    /**
     * An Android resource id.
     */
    public final int iconRes;

    public ErrorInfo(String message, int iconRes) {
        this.message = message;
        this.iconRes = iconRes;
    }
}
