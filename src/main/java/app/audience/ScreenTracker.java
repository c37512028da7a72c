/*
 * Tracks the screen each activity shows and turns screen changes into screen-view events.
 * storeScreenFromBundle and getActivityScreen fill a per-activity cache. setCurrentScreen moves
 * the current screen to priorScreen and hands the change to the executor. logScreenView decides
 * whether the screen really changed, logs an event carrying the left screen's details and
 * engagement time, then stores the new screen in previousScreen, the field that getCurrentScreen
 * reads.
 */
package app.audience;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import clock.DefaultClock;
import com.google.android.gms.internal.ads.EngagementTimer;
import checks.Checks;

public final class ScreenTracker extends DeferredFeature {
    public Activity currentActivity;
    public volatile ScreenInfo currentScreen;
    public ScreenInfo lastAppScreen;
    public volatile ScreenInfo priorScreen;
    public ScreenInfo previousScreen;
    public final Object lock;
    public volatile ScreenInfo overrideScreen;
    public boolean enabled;
    public volatile boolean pending;
    /**
     * Keyed by Activity; a ConcurrentHashMap rejects null keys and values, so callers must pass a
     * real activity.
     */
    public final ConcurrentHashMap activityScreens;

    public ScreenTracker(AppHost appHost) {
        super(appHost);
        this.lock = new Object();
        this.activityScreens = new ConcurrentHashMap();
    }

    @Override
    public final boolean computeEnabled() {
        return false;
    }

    /**
     * Returns when config is off, extras is null or the nested bundle is absent. Otherwise it
     * replaces the activity's cached screen, reading a missing id as 0.
     */
    public final void storeScreenFromBundle(Activity activity, Bundle extras) {
        if (!getConfig().isEnabled()) {
            return;
        }
        if (extras == null) {
            return;
        }
        BaseBundle screenBundle = extras.getBundle("com.google.app_measurement.screen_service");
        if (screenBundle == null) {
            return;
        }
        String id = screenBundle.getString("name");
        String str = screenBundle.getString("referrer_name");
        long l = screenBundle.getLong("id");
        activityScreens.put(activity, new ScreenInfo(id, str, l));
    }

    /**
     * Stamps the settings with the current elapsed time, then has the engagement timer record at
     * timestamp. When that returns true and a screen was given, the screen's sent flag is cleared.
     * A null screen counts as not sent.
     */
    public final void markScreenSent(ScreenInfo screenInfo, boolean fromAppScreen, long timestamp) {
        DefaultSettings settings = ((AppHost) host).getSettings();
        ((DefaultClock) getClock()).getClass();
        settings.setElapsedTime(SystemClock.elapsedRealtime());
        boolean isSent = screenInfo != null && screenInfo.sent;
        if (getSession().engagementTimer.recordEngagement(timestamp, isSent, fromAppScreen) && screenInfo != null) {
            screenInfo.sent = false;
        }
    }

    public final ScreenInfo getActivityScreen(Activity activity) {
        Checks.checkNotNull(activity);
        ScreenInfo tracked = (ScreenInfo) activityScreens.get(activity);
        // On first lookup an entry is built from the activity's short class name, with the
        // analytics timestamp as id, and cached even when an override screen is returned.
        if (tracked == null) {
            String name = getActivityName(activity.getClass());
            tracked = new ScreenInfo(null, name, getAnalytics().getTimestamp());
            activityScreens.put(activity, tracked);
        }
        return overrideScreen == null ? tracked : overrideScreen;
    }

    public final String getActivityName(Class clazz) {
        String canonical = clazz.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they get a fixed label.
        if (canonical == null) {
            return "Activity";
        }
        String[] parts = canonical.split("\\.");
        String last = parts.length > 0 ? parts[parts.length - 1] : "";
        // Keeps the last dotted segment, cut to the configured maximum: a.b.Outer.MainActivity
        // with a limit of 8 gives MainActi.
        if (last.length() > getConfig().getMaxNameLength(null)) {
            last = last.substring(0, getConfig().getMaxNameLength(null));
        }
        return last;
    }

    public final void setCurrentScreen(Activity activity, ScreenInfo incomingScreen, boolean logEvent) {
        // previous is the screen being left; before any current screen exists, the prior screen
        // stands in.
        ScreenInfo previous = currentScreen;
        if (currentScreen == null) previous = priorScreen;
        String referrer;
        // A screen without a referrer gets the activity's short class name, or null with no
        // activity; its other fields are copied unchanged.
        if (incomingScreen.referrerName == null) {
            referrer = activity != null ? getActivityName(activity.getClass()) : null;
            incomingScreen = new ScreenInfo(incomingScreen.screenName, referrer, incomingScreen.screenId, incomingScreen.appInitiated, incomingScreen.timestamp);
        }
        priorScreen = currentScreen;
        currentScreen = incomingScreen;
        ((DefaultClock) getClock()).getClass();
        long now = SystemClock.elapsedRealtime();
        // Elapsed time is captured on the calling thread; the rest of the change, including the
        // logEvent choice, runs on the executor.
        getExecutor().execute(new ScreenUpdateTask(this, incomingScreen, previous, now, logEvent));
    }

    public final void logScreenView(ScreenInfo screenInfo, ScreenInfo result, long timestamp, boolean previousScreenWasSent, Bundle bundle) {
        checkThread();
        // A screen view event is only sent when the screen actually changed.
        boolean sendEvent;
        // With no earlier screen an event is always sent. Otherwise any difference in id, referrer
        // or name triggers one, so ids 5 and 6 with equal names still count as a change.
        if (result == null) sendEvent = true;
        else {
            long id = screenInfo.screenId;
            boolean sameReferrer = util.Equality.equal(result.referrerName, screenInfo.referrerName);
            boolean sameName = util.Equality.equal(result.screenName, screenInfo.screenName);
            long resultId = result.screenId;
            sendEvent = resultId != id || !sameReferrer || !sameName;
        }
        boolean computedOnlySentScreen = previousScreenWasSent && previousScreen != null;
        if (sendEvent) {
            Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
            EventProcessor.addScreenParams(screenInfo, params, true);
            if (result != null) {
                String name = result.screenName;
                if (name != null) {
                    params.putString("_pn", name);
                }
                String referrer = result.referrerName;
                if (referrer != null) {
                    params.putString("_pc", referrer);
                }
                params.putLong("_pi", result.screenId);
            }
            if (computedOnlySentScreen) {
                EngagementTimer sessionTiming = getSession().engagementTimer;
                // Credits engagement since the last mark and advances the mark: lastMark 1000 and
                // timestamp 4000 add 3000. A zero or negative gap adds nothing but still moves the
                // mark.
                long deltaEngagement = timestamp - sessionTiming.lastMark;
                sessionTiming.lastMark = timestamp;
                if (deltaEngagement > 0L) {
                    getAnalytics().addDuration(params, deltaEngagement);
                }
            }
            if (!getConfig().isEnabled()) {
                params.putLong("_mst", 1L);
            }
            // App-set screens with a non-zero timestamp keep it; all others use the wall clock.
            String source = screenInfo.appInitiated ? "app" : "auto";
            ((DefaultClock) getClock()).getClass();
            long now = System.currentTimeMillis();
            if (screenInfo.appInitiated && screenInfo.timestamp != 0L) {
                now = screenInfo.timestamp;
            }
            getEventLogger().logEvent(now, params, source, "_vs");
        }
        if (computedOnlySentScreen) {
            // Runs before previousScreen is overwritten, so it marks the screen being left.
            markScreenSent(previousScreen, true, timestamp);
        }
        previousScreen = screenInfo;
        if (screenInfo.appInitiated) {
            lastAppScreen = screenInfo;
        }
        MeasurementConnection connection = getConnection();
        connection.checkThread();
        connection.checkInitialized();
        // Every call forwards the new screen to the connection, whether or not an event was
        // logged.
        connection.submit(new ServiceTask(connection, 1, screenInfo));
    }

    public final ScreenInfo getCurrentScreen(boolean allowAppScreen) {
        checkInitialized();
        checkThread();
        // Both branches prefer previousScreen; only with allowAppScreen does a null previousScreen
        // fall back to the last app-set screen.
        if (!allowAppScreen) {
            return previousScreen;
        }
        ScreenInfo lastApp = previousScreen;
        if (lastApp != null) {
            return lastApp;
        }
        return lastAppScreen;
    }
}
