package core;

import android.content.Context;

/** Thin alias of com.facebook.appevents.AppEventsLogger for its static device-GUID lookup. */
public final class AppEventsLogger {
    public static String getAnonymousAppDeviceGUID(Context context) {
        return com.facebook.appevents.AppEventsLogger.getAnonymousAppDeviceGUID(context);
    }
}
