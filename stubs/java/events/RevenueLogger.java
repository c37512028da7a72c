package events;

import core.AppEventsLogger;

/** Stand-in for AppEventsLogger.Companion: the holder of the logger's static calls. */
public final class RevenueLogger {
    public static final AppEventsLogger Companion = new AppEventsLogger();

    private RevenueLogger() {}
}
