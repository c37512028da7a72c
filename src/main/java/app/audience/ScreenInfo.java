/*
 * Immutable record of one screen: its name, referrer name, numeric id, whether the app set it and
 * a timestamp, plus a mutable sent flag that ScreenTracker reads and clears.
 */
package app.audience;

public final class ScreenInfo {
    public final boolean appInitiated;
    public final long screenId;
    public final long timestamp;
    public final String referrerName;
    public final String screenName;
    public boolean sent;

    public ScreenInfo(String screenName, String referrerName, long screenId) {
        // Short form for automatically found screens: not app-initiated, with a zero timestamp.
        this(screenName, referrerName, screenId, false, 0L);
    }

    public ScreenInfo(String screenName, String referrerName, long screenId, boolean appInitiated, long timestamp) {
        this.screenName = screenName;
        this.referrerName = referrerName;
        this.screenId = screenId;
        this.sent = false;
        this.appInitiated = appInitiated;
        this.timestamp = timestamp;
    }
}
