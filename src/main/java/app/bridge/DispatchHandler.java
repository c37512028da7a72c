/*
 * Several unrelated callback roles share one class: the kind fixed at construction and the object
 * held in target together decide what an instance does. Each method casts target to the one type
 * it needs, such as an analytics receiver, a map of EventRecord per TokenKey, a menu presenter,
 * fragment internals, a toolbar, a clock provider, a swipe behavior or a signal generator, so an
 * instance only works for the methods that match its target. The map-backed methods are
 * synchronized on the instance and share one HashMap, so lookups, creation, merging and counting
 * do not interleave. Only logEvent reads kind; every other method ignores it.
 */
package app.bridge;

import analytics.AppDelegate;
import app.audience.AppHost;
import app.audience.AppManager;
import app.audience.FilterContext;
import app.audience.FlagSource;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentController;
import androidx.profileinstaller.ProfileInstallReceiver;

import attribution.Tuner;

import breadcrumbs.Analytics;
import breadcrumbs.AnalyticsSession;
import breadcrumbs.Breadcrumbs;
import breadcrumbs.ErrorDialogAction;

import kotlin.jvm.internal.Intrinsics;

import clock.DefaultClock;

import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.xd;
import com.google.android.material.behavior.SwipeDismissBehavior;

import config.DefaultSettings;

import core.AppEventsLogger;
import core.SdkContext;

import counters.Counter;

import dialogs.AdDialogAction;

import events.EventItem;
import events.EventMap;
import events.EventRecord;
import events.RevenueLogger;
import events.TokenKey;

import fonts.FontQueryCallback;

import error.guard.CrashGuard;

import ids.EngineConfig;

import inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import profile.DiagnosticsCallback;

import receivers.AnalyticsEventReceiver;

import reporting.SignalReporter;

import runtime.AdsRuntime;

import scheduler.Flag;
import scheduler.SchedulerConfig;
import scheduler.SchedulerConfigBuilder;
import scheduler.SchedulerImpl;

import scheduling.ConfigBuilder;

import sdk.SdkLog;
import sdk.WorkerLauncher;
import sdk.WorkerThread;

import session.SessionInfo;

import signals.SignalGenerator;
import signals.WebViewHolder;

import state.FragmentState;

import tasks.Sink;
import tasks.Task;

import time.Clock;

import tracking.Tracker;

import transport.Priority;

import ui.EventSink;
import ui.LogEventTask;
import ui.Registry;
import ui.Scope;
import ui.ScopeImpl;

import util.TaskUtil;


import widget.MenuPresenter;
import widget.WidgetCallback;

import telemetry.TelemetryServiceProxy;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.internal.BaseClient;
import com.google.android.gms.common.internal.TelemetryData;

public final class DispatchHandler implements WidgetCallback, EventSink, Registry, AdDialogAction, ActivityResultCallback, FontQueryCallback, DiagnosticsCallback, WorkerLauncher, m31, SessionInfo, Counter, AnalyticsEventReceiver, Sink, RemoteCall {

    public static volatile DispatchHandler instance;

    /**
     * Set once by each constructor; in the code here only logEvent branches on it, between kind 18
     * and all other values.
     */
    public final int kind; 

    // Delegate whose type depends on kind.
    public Object target;

    /**
     * Picks the starting target from the kind: 11 gets an empty HashMap, which the map-backed
     * methods cast target to; 22 leaves target null; any other value gets an empty HashSet.
     */
    public DispatchHandler(int i) {
        this.kind = i;
        if (i != 11) {
            if (i != 22) {
                this.target = new HashSet();
                return;
            }
            return;
        }
        this.target = new HashMap();
    }

    /**
     * Replaces whatever target held, so logBreadcrumb starts forwarding from here on; the message
     * is written only when the tag is loggable at debug level (3).
     */
    @Override
    public final void setAnalyticsReceiver(Analytics analytics) {
        this.target = analytics;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * A null target means no receiver is registered yet, and the breadcrumb is dropped silently.
     * The text is "$A$:" followed by the event JSON, stamped with milliseconds since the session's
     * startTime. It is handed to the breadcrumbs worker rather than written inline. If
     * serialization fails, only a warning is logged and nothing is submitted.
     */
    @Override
    public final void logBreadcrumb(String str, Bundle bundle) {
        Analytics analytics = (Analytics) this.target;
        if (analytics != null) {
            try {
                String str2 = "$A$:" + buildEventJson(str, bundle);
                AnalyticsSession analyticsSession = analytics.session;
                analyticsSession.getClass();
                long currentTimeMillis = System.currentTimeMillis() - analyticsSession.startTime;
                Breadcrumbs breadcrumbs = analyticsSession.breadcrumbs;
                breadcrumbs.getClass();
                ErrorDialogAction errorDialogAction = new ErrorDialogAction(breadcrumbs, currentTimeMillis, str2);
                breadcrumbs.worker.submit(errorDialogAction);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Nests every bundle entry under "parameters": name "open" with a bundle holding id=5 yields
     * JSON with name "open" and parameters {"id":5}. An empty bundle gives an empty parameters
     * object, and a null bundle throws on keySet.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public final void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Turns the install result code into a label for the log. Code 9 and any unlisted code get an
     * empty label.
     */
    @Override
    public final void onInstallResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are failures that come with a cause, so obj is cast to Throwable and
        // logged as an error. Every other code is logged at debug level and obj is ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Starts a new WorkerThread built from the given string and reports success without waiting
     * for the thread.
     */
    @Override
    public final boolean startWorker(String str) {
        new WorkerThread(str).start();
        return true;
    }

    /**
     * The argument is only cast, never used; the returned task is already complete with TRUE.
     */
    @Override
    public final Task createVoidFuture(Object obj) {
        Void r2 = (Void) obj;
        return TaskUtil.forResult(Boolean.TRUE);
    }

    /**
     * With kind 18, an empty first argument logs through the AppHost with origin "auto" and the
     * current system time. The getClass calls only force null checks. A non-empty value throws,
     * because that path is refused on this side. For other kinds, an empty value is warned about
     * through the manager's filter context and the event is dropped. A non-empty value is queued
     * on the FlagSource executor as a LogEventTask carrying tag 12, so the logging happens off the
     * caller's thread.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        switch (this.kind) {
            case 18:
                if (TextUtils.isEmpty(str)) {
                    AppHost host = (AppHost) this.target;
                    ((DefaultClock) host.getClock()).getClass();
                    host.logEvent("auto", str2, bundle, true, true, System.currentTimeMillis());
                    return;
                }
                ((AppManager) ((AppHost) this.target).manager).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                if (TextUtils.isEmpty(str)) {
                    AppManager appManager = ((FlagSource) this.target).manager;
                    if (appManager != null) {
                        FilterContext filterContext = appManager.getFilterContext();
                        AppHost.requireInitialized(filterContext);
                        filterContext.warn.log(str2, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                ((FlagSource) this.target).getExecutor().execute(new LogEventTask(this, str, str2, bundle, 12));
                return;
        }
    }

    /**
     * Fixes kind 17 and rejects a null delegate before storing it.
     */
    public DispatchHandler(AppDelegate delegate) {
        this.kind = 17;
        TaskUtil.checkNotNull(delegate);
        this.target = delegate;
    }

    /**
     * The caller must pair the kind with a target of the type the intended methods cast to;
     * nothing here checks that they match.
     */
    public DispatchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns the cached record or builds one from the application context's identifiers and the
     * anonymous device GUID. When no identifiers are available it returns null and caches nothing,
     * so the next call tries again. An existing record is put back under the same key, which
     * leaves the map unchanged.
     */
    public final synchronized EventRecord getOrCreateEngine(TokenKey accessTokenAppIdPair) {
        EventRecord eventRecord = (EventRecord) ((HashMap) this.target).get(accessTokenAppIdPair);
        if (eventRecord == null) {
            final Context context = SdkContext.getApplicationContext();
            final EngineConfig identifiers = Tuner.getIdentifiers(context);
            if (identifiers != null) {
                AppEventsLogger companion = RevenueLogger.Companion;
                final String anonymousAppDeviceGuid = AppEventsLogger.getAnonymousAppDeviceGUID(context);
                eventRecord = new EventRecord(identifiers, anonymousAppDeviceGuid);
            }
        }
        if (eventRecord == null) {
            return null;
        }
        ((HashMap) this.target).put(accessTokenAppIdPair, eventRecord);
        return eventRecord;
    }

    /**
     * A ScopeImpl has its root menu closed first, so the callback sees the menu already shut. The
     * call is then forwarded only if the presenter has a callback.
     */
    @Override
    public final void dispatchStateChange(Scope scope, boolean z) {
        if (scope instanceof ScopeImpl) {
            scope.getRootMenu().close(false);
        }
        EventSink eventSink = ((MenuPresenter) this.target).callback;
        if (eventSink != null) {
            eventSink.dispatchStateChange(scope, z);
        }
    }

    /**
     * Sums the giftCardTypeIds sizes of all records, locking each record while it is read. A
     * record that CrashGuard tracks, or whose read throws, adds 0, and the throwable is reported.
     * Example: records with 3 and 2 ids plus one tracked record give 5.
     */
    public final synchronized int countEntries() {
        int i;
        int i2;
        Iterator it = ((HashMap) this.target).values().iterator();
        i2 = 0;
        while (it.hasNext()) {
            EventRecord eventRecord = (EventRecord) it.next();
            synchronized (eventRecord) {
                if (CrashGuard.isTracked(eventRecord)) {
                    i = 0;
                } else {
                    try {
                        i = eventRecord.giftCardTypeIds.size();
                    } catch (Throwable th) {
                        CrashGuard.report(eventRecord, th);
                        i = 0;
                    }
                }
            }
            i2 += i;
        }
        return i2;
    }

    /**
     * The presenter's own menu is never treated as nested. Any other scope must be a ScopeImpl or
     * the cast throws. The answer comes from the callback, or false when there is none.
     */
    @Override
    public final boolean isNestedFragment(Scope scope) {
        if (scope == ((MenuPresenter) this.target).menu) {
            return false;
        }
        ScopeImpl scopeImpl = (ScopeImpl) scope;
        scopeImpl.target.getClass();
        MenuPresenter menuPresenter = (MenuPresenter) this.target;
        menuPresenter.getClass();
        EventSink eventSink = ((MenuPresenter) this.target).callback;
        if (eventSink != null) {
            return eventSink.isNestedFragment(scope);
        }
        return false;
    }

    /**
     * Results are matched first in, first out: the oldest launched entry is removed even when its
     * fragment can no longer be found. An empty queue or an unknown fragment only logs a warning.
     * Otherwise the fragment gets its stored request code with the result code and data.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManagerInternals fragmentManagerHolder = (FragmentManagerInternals) this.target;
        LaunchedFragmentInfo pollFirst = (LaunchedFragmentInfo) fragmentManagerHolder.launchedFragments.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        Fragment fragment = fragmentManagerHolder.fragmentStore.findByWho(pollFirst.who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + pollFirst.who);
            return;
        }
        fragment.onActivityResult(pollFirst.requestCode, activityResult.getResultCode(), activityResult.getData());
    }

    public final FragmentManager getFragmentManagerHolder() {
        return ((FragmentController) this.target).getSupportFragmentManager();
    }

    @Override
    public final void onMenuPrepared(Scope scope) {
        ((Toolbar) this.target).getClass();
    }

    /**
     * Only null-checks the toolbar; returning false reports the item as not handled.
     */
    @Override
    public final boolean onMenuItemSelected(Scope scope, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override
    public final boolean isResultOk(Object obj) {
        // Reads the stored flag directly; obj must be a FragmentState.
        FragmentState fragmentState = (FragmentState) obj;
        return fragmentState.resultOk;
    }

    public final void execPendingTransactions() {
        ((FragmentController) this.target).execPendingActions();
    }

    /**
     * Merges a batch grouped by TokenKey into this handler's records, creating a record per key
     * when needed. The nested getOrCreateEngine call is also synchronized on this instance, which
     * is fine because the lock is re-entrant.
     */
    public final synchronized void applyEventMap(EventMap eventMap) {
        Iterator entries;
        if (CrashGuard.isTracked(eventMap)) {
            entries = null;
        } else {
            try {
                Set entrySet = eventMap.events.entrySet();
                Intrinsics.checkNotNullExpressionValue(entrySet, "events.entries");
                entries = entrySet.iterator();
            } catch (Throwable th) {
                CrashGuard.report(eventMap, th);
                entries = null;
            }
        }
        // If the CrashGuard check or the entry lookup fails, entries stays null and nothing is merged.
        if (entries == null) {
            return;
        }
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            EventRecord eventRecordOrCreate = getOrCreateEngine((TokenKey) entry.getKey());
            // Keys for which no record can be created lose their events from this batch.
            if (eventRecordOrCreate != null) {
                Iterator it = ((List) entry.getValue()).iterator();
                while (it.hasNext()) {
                    eventRecordOrCreate.addEvent((EventItem) it.next());
                }
            }
        }
    }

    @Override
    public final int getResultCode(Object obj) {
        // Same cast as isResultOk; obj must be a FragmentState.
        FragmentState fragmentState = (FragmentState) obj;
        return fragmentState.resultCode;
    }

    public final synchronized Set getKeys() {
        // keySet is a live view of the map, not a copy, so later additions and removals show up in
        // the returned set.
        Set set = ((HashMap) this.target).keySet();
        Intrinsics.checkNotNullExpressionValue(set, "stateMap.keys");
        return set;
    }

    /**
     * Builds a scheduler from three per-priority configs. DEFAULT waits 30 000 ms between
     * attempts, HIGHEST 1 000 ms and VERY_LOW 86 400 000 ms (24 h), each with a maximum delay of
     * 24 h. Only VERY_LOW requires the DEVICE_IDLE flag.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((Provider) this.target).get();
        SchedulerConfigBuilder configBuilder = new SchedulerConfigBuilder(20);
        Priority priority = Priority.DEFAULT;
        ConfigBuilder builder = new ConfigBuilder(15);
        Set set = Collections.emptySet();
        // Collections.emptySet never returns null, so these checks always pass and the "Null
        // flags" throws after them are never reached.
        if (set != null) {
            builder.flags = set;
            builder.delta = 30000L;
            builder.maxAllowedDelay = 86400000L;
            SchedulerConfig defaultConfig = builder.build();
            ((Map) configBuilder.values).put(priority, defaultConfig);
            Priority priority2 = Priority.HIGHEST;
            ConfigBuilder builder2 = new ConfigBuilder(15);
            Set set2 = Collections.emptySet();
            if (set2 != null) {
                builder2.flags = set2;
                builder2.delta = 1000L;
                builder2.maxAllowedDelay = 86400000L;
                SchedulerConfig highestConfig = builder2.build();
                ((Map) configBuilder.values).put(priority2, highestConfig);
                Priority priority3 = Priority.VERY_LOW;
                ConfigBuilder builder3 = new ConfigBuilder(15);
                Set set3 = Collections.emptySet();
                if (set3 != null) {
                    builder3.flags = set3;
                    builder3.delta = 86400000L;
                    builder3.maxAllowedDelay = 86400000L;
                    Flag[] flags = {Flag.DEVICE_IDLE};
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
                    if (unmodifiableSet == null) {
                        throw new NullPointerException("Null flags");
                    }
                    builder3.flags = unmodifiableSet;
                    ((Map) configBuilder.values).put(priority3, builder3.build());
                    // The clock comes from the provider; a null clock ends in the missing-clock
                    // exception.
                    configBuilder.clock = clock;
                    if (clock != null) {
                        // The build fails unless at least as many priorities are configured as
                        // Priority declares. The filled map goes to the scheduler and the builder
                        // gets a fresh map, so the builder cannot change the built scheduler's map
                        // afterwards.
                        if (((Map) configBuilder.values).keySet().size() >= Priority.values().length) {
                            Map map = (Map) configBuilder.values;
                            configBuilder.values = new HashMap();
                            return new SchedulerImpl((Clock) configBuilder.clock, map);
                        }
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    throw new NullPointerException("missing required property: clock");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    /**
     * Lookup only: unlike getOrCreateEngine it never creates a record, so an unknown key returns
     * null. A null key throws at the parameter check.
     */
    public final synchronized EventRecord getSessionByToken(TokenKey accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (EventRecord) ((HashMap) this.target).get(accessTokenAppIdPair);
    }

    /**
     * When the behavior allows dismissal, the view slides a full width left if the direction value
     * is 0 in right-to-left layout or 1 in left-to-right layout, and right otherwise. It then
     * fades to fully transparent, and the listener, if any, is told. Returning true marks the
     * swipe as handled.
     */
    @Override
    public final boolean onViewSwiped(View child) {
        boolean canDismiss = ((SwipeDismissBehavior) this.target).canSwipeDismissView(child);
        if (canDismiss) {
            boolean isRtl = child.getLayoutDirection() == 1;
            int i = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior) this.target);
            if ((i == 0 && isRtl) || (i == 1 && !isRtl)) {
                child.offsetLeftAndRight(-child.getWidth());
            } else {
                child.offsetLeftAndRight(child.getWidth());
            }
            child.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior) this.target).getListener();
            if (dismissListener != null) {
                dismissListener.onDismiss(child);
            }
            return true;
        }
        return false;
    }

    /** Kind 15, the client-telemetry call: the TelemetryData goes to the client's service, then the task completes. */
    @Override
    public final void accept(Object client, com.google.android.gms.tasks.Task task) {
        ((TelemetryServiceProxy) ((BaseClient) client).getService()).logTelemetry((TelemetryData) this.target);
        // The task is completed only after logTelemetry returns; if that call throws, the task is
        // not completed here.
        task.setResult(null);
    }

    /**
     * Every failure is reported to the runtime's exception reporter and logged as an "sgf" signal
     * with the reason and current retry count. A retry happens only while the x6 setting is on and
     * no earlier attempt has succeeded.
     */
    @Override
    public final void onFailure(Throwable th) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalReporter.report(((SignalGenerator) this.target).logger, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).retryCount.get())));
        SdkLog.error("Failed to initialize webview for loading SDKCore. ", th);
        if (!((Boolean) DefaultSettings.instance.flags.get(xd.x6)).booleanValue() || ((SignalGenerator) this.target).initialized.get()) {
            return;
        }
        // The count is read before incrementing, so with a y6 limit of 3 the retries start at
        // counts 0, 1 and 2, and the fourth failure stops retrying.
        if (((SignalGenerator) this.target).retryCount.getAndIncrement() < ((Integer) DefaultSettings.instance.flags.get(xd.y6)).intValue()) {
            ((SignalGenerator) this.target).initializeWebView();
        }
    }

    /**
     * Only with the x6 setting on is success reported as an "sgs" signal and initialized set,
     * which stops any further retries in onFailure.
     */
    @Override
    public final void onSuccess(Object obj) {
        WebViewHolder webViewHolder = (WebViewHolder) obj;
        SdkLog.debug("Initialized webview successfully for SDKCore.");
        if (((Boolean) DefaultSettings.instance.flags.get(xd.x6)).booleanValue()) {
            SignalReporter.report(((SignalGenerator) this.target).logger, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).retryCount.get())));
            ((SignalGenerator) this.target).initialized.set(true);
        }
    }
}
