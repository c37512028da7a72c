/*
 * Wraps one of many deferred actions as a Runnable, with an integer kind chosen at construction
 * selecting which branch of run executes and how the untyped payload and target are cast. Kinds 0
 * to 5 drive measurement work: storing consent settings, sending the current screen, handling a
 * service disconnect, queuing work on a FlagSource, setting an event interceptor and building the
 * upload pipeline. Kinds 6 to 12 complete task continuations, listeners and callables, 13 waits on
 * a trigger registration future, and 14 to 16 forward events and dialog calls. Any other kind
 * drains a BoundedDispatcher queue, and every branch casts both fields, so a kind paired with
 * mismatched objects fails with ClassCastException.
 */
package app.audience;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;

import checks.Checks;
import clock.DefaultClock;
import com.google.android.gms.internal.ads.LongPreference;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import kotlin.coroutines.EmptyCoroutineContext;
import dialogs.DialogController;
import dialogs.DialogRequest;
import dialogstate.DialogState;
import dispatch.BoundedDispatcher;
import events.Event;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import futures.FutureUtils;
import handlers.EventHandler;
import intercept.EventInterceptor;
import strings.ToStringBuilder;
import support.DirectExecutor;
import support.FieldEntry;
import tasks.CompletableRequest;
import tasks.CompletionListener;
import tasks.Continuation;
import tasks.Deferred;
import tasks.Dispatchers;
import tasks.ErrorListener;
import tasks.FailureException;
import tasks.Request;
import tasks.ValueContinuation;
import tasks.ValueListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ServiceTask implements Runnable {
    /**
     * Picks the branch in run and in toString, and is fixed at construction.
     */
    public final int kind;

    /**
     * Mutable only for the default branch, which swaps in each next queued Runnable so that a
     * redispatched task carries the work still pending.
     */
    public Object payload;
    public final Object target;

    public ServiceTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets the same three fields as the first constructor but takes target first, so callers must
     * use the matching order or payload and target get swapped and the casts in run fail.
     */
    public ServiceTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppManager appManager = (AppManager) this.target;
                PrefsStore storageHelper = appManager.getStorageHelper();
                ConsentSettings consentSettings = (ConsentSettings) this.payload;
                storageHelper.checkThread();
                storageHelper.checkThread();
                // The stored settings are parsed from the dma_consent_settings preference, or from
                // null when nothing has been saved yet.
                ConsentSettings stored = ConsentSettings.parse(storageHelper.getPreferences().getString("dma_consent_settings", null));
                int proposedPriority = consentSettings.priority;
                int storedPriority = stored.priority;
                ConsentDefaults defaults = ConsentDefaults.DEFAULT;
                // A lower or equal priority number wins: proposed 10 against stored 20 overwrites
                // the preference and calls report(false), while proposed 30 against stored 20 is
                // only logged.
                if (proposedPriority <= storedPriority) {
                    SharedPreferences.Editor edit = storageHelper.getPreferences().edit();
                    edit.putString("dma_consent_settings", consentSettings.value);
                    // apply writes to disk asynchronously, but the in-memory SharedPreferences
                    // already hold the new value for later reads.
                    edit.apply();
                    appManager.getConsentReporter().report(false);
                } else {
                    FilterContext filterContext = appManager.getFilterContext();
                    Integer num = ((ConsentSettings) this.payload).priority;
                    filterContext.logs.log(num, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 1: {
                MeasurementConnection measurementConnection = (MeasurementConnection) this.target;
                MeasurementService measurementService = measurementConnection.service;
                // With no bound service the screen is dropped and only an error is logged.
                if (measurementService == null) {
                    measurementConnection.getFilterContext().errors.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.payload;
                        // A null ScreenInfo is sent as id 0 with null names and the package name.
                        if (screenInfo == null) {
                            measurementService.setCurrentScreen(0L, null, null, measurementConnection.getContext().getPackageName());
                        } else {
                            measurementService.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.referrerName, measurementConnection.getContext().getPackageName());
                        }
                        // Reached only when the remote call did not throw; a RemoteException skips
                        // this call and is logged instead.
                        measurementConnection.onScreenSent();
                    } catch (RemoteException e) {
                        measurementConnection.getFilterContext().errors.log(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 2: {
                MeasurementConnection connection = ((ServiceHost) this.target).connection;
                ComponentName componentName = (ComponentName) this.payload;
                connection.checkThread();
                // Only a connected service is torn down, so a repeated disconnect notice is a
                // no-op and onDisconnected runs once per connection.
                if (connection.service != null) {
                    connection.service = null;
                    connection.getFilterContext().verbose.log(componentName, "Disconnected from device MeasurementService");
                    connection.checkThread();
                    connection.onDisconnected();
                }
                return;
            }
            case 3: {
                ((FlagSource) this.payload).ensureReady();
                // The FlagSource arrives in payload and the runnable in target, matching the
                // dedicated constructor at the end of the class.
                FlagSource flagSource = (FlagSource) this.payload;
                Runnable runnable = (Runnable) this.target;
                flagSource.getExecutor().checkOnThread();
                // The pending list is created lazily for the first queued runnable; each new
                // runnable is appended after any already waiting, and runPendingTasks is then
                // asked to process the list.
                if (flagSource.pendingTasks == null) {
                    flagSource.pendingTasks = new ArrayList<>();
                }
                flagSource.pendingTasks.add(runnable);
                ((FlagSource) this.payload).runPendingTasks();
                return;
            }
            case 4: {
                AppManager appManager = ((AppMeasurementDynamiteService) this.target).host.manager;
                AppHost.requireInitialized(appManager);
                EventInterceptor eventInterceptor = (EventInterceptor) this.payload;
                appManager.checkThread();
                appManager.checkInitialized();
                // Null always clears the interceptor, and re-setting the same instance passes, but
                // setting a different one fails checkState unless none is set yet.
                if (eventInterceptor != null) {
                    EventInterceptor current = appManager.eventInterceptor;
                    if (eventInterceptor != current) {
                        Checks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                appManager.eventInterceptor = eventInterceptor;
                return;
            }
            case 5: {
                FlagSource flagSource = (FlagSource) this.target;
                flagSource.getExecutor().checkOnThread();
                // Builds the upload pipeline in a fixed order, storing each stage on the
                // FlagSource after its initialize call; the AppConfig must already be present,
                // because checkNotNull rejects null before it is copied into the config holder.
                flagSource.scheduleStage = new ScheduleStage(flagSource);
                ErrorDialogAction eventManager = new ErrorDialogAction(flagSource);
                eventManager.initialize();
                flagSource.dialog = eventManager;
                ConfigHolder configHolder = flagSource.getConfigHolder();
                AppConfig appConfig = flagSource.appConfig;
                Checks.checkNotNull(appConfig);
                configHolder.appConfig = appConfig;
                UploadTimes uploadTimes = new UploadTimes(flagSource);
                uploadTimes.initialize();
                flagSource.uploadTimes = uploadTimes;
                EventFilterStage eventFilterStage = new EventFilterStage(flagSource);
                eventFilterStage.initialize();
                flagSource.eventFilterStage = eventFilterStage;
                RecordStage recordStage = new RecordStage(flagSource);
                recordStage.initialize();
                flagSource.recordStage = recordStage;
                ReportStage reportStage = new ReportStage(flagSource);
                reportStage.initialize();
                flagSource.reportStage = reportStage;
                flagSource.networkStage = new NetworkStage(flagSource);
                // A mismatch between the two component counters is logged as an error but does not
                // stop initialization.
                if (flagSource.initializedComponents != flagSource.createdComponents) {
                    FilterContext filterContext = flagSource.getFilterContext();
                    Integer initialized = flagSource.initializedComponents;
                    Integer created = flagSource.createdComponents;
                    filterContext.errors.log(initialized, created, "Not all upload components initialized");
                }
                // initialized is set before the dialog is opened and before finishInitialization
                // runs.
                flagSource.initialized = true;
                flagSource.getExecutor().checkOnThread();
                ErrorDialogAction manager = flagSource.dialog;
                FlagSource.checkComponent(manager);
                manager.open();
                // A start time of 0 means none has been recorded, so the first full initialization
                // stamps the current wall-clock time and later runs keep it.
                if (flagSource.uploadTimes.startTime.get() == 0L) {
                    LongPreference startTime = flagSource.uploadTimes.startTime;
                    ((DefaultClock) flagSource.getClock()).getClass();
                    startTime.set(System.currentTimeMillis());
                }
                flagSource.finishInitialization();
                return;
            }
            case 6:
                // A cancelled antecedent cancels the continuation's result without calling then.
                if (((CompletableRequest) this.payload).cancelled) {
                    ((Continuation) this.target).completer.cancel();
                } else {
                    Object result;
                    try {
                        result = ((Continuation) this.target).target.then((Request) this.payload);
                    } catch (FailureException e4) {
                        // A FailureException is unwrapped to its cause when that cause is an
                        // Exception, so callers see the original error; otherwise the wrapper
                        // itself is reported.
                        if (e4.getCause() instanceof Exception) {
                            ((Continuation) this.target).completer.setException((Exception) e4.getCause());
                        } else {
                            ((Continuation) this.target).completer.setException(e4);
                        }
                        return;
                    } catch (Exception e5) {
                        ((Continuation) this.target).completer.setException(e5);
                        return;
                    }
                    ((Continuation) this.target).completer.setResult(result);
                }
                return;
            case 7: {
                Continuation continuation = (Continuation) this.target;
                Request request;
                try {
                    request = (Request) continuation.target.then((Request) this.payload);
                } catch (FailureException e4) {
                    if (e4.getCause() instanceof Exception) {
                        continuation.completer.setException((Exception) e4.getCause());
                    } else {
                        continuation.completer.setException(e4);
                    }
                    return;
                } catch (Exception e5) {
                    continuation.completer.setException(e5);
                    return;
                }
                // then must return a Request to chain on; a null return fails the continuation
                // with a NullPointerException.
                if (request == null) {
                    continuation.fail(new NullPointerException("Continuation returned null"));
                } else {
                    // The continuation listens for success, failure and cancellation on the
                    // returned request through a direct executor, so its own completer settles
                    // when that request does.
                    DirectExecutor executor = Dispatchers.executor;
                    request.addSuccessListener(executor, continuation);
                    request.addFailureListener(executor, continuation);
                    request.addCancelListener(executor, continuation);
                }
                return;
            }
            case 8:
                // The listener is read under the lock; when it is null there is nothing to notify
                // and the outcome is dropped.
                synchronized (((Deferred) this.target).lock) {
                    Object listener = ((Deferred) this.target).listener;
                    if (listener != null) {
                        ((CompletionListener) listener).onComplete((Request) this.payload);
                    }
                }
                return;
            case 9:
                synchronized (((Deferred) this.target).lock) {
                    Object listener = ((Deferred) this.target).listener;
                    if (listener != null) {
                        ErrorListener errorListener = (ErrorListener) listener;
                        Exception exception = ((Request) this.payload).getException();
                        // A failure callback requires the request to carry an exception, and
                        // checkNotNull rejects a null one before errorListener is called.
                        Checks.checkNotNull(exception);
                        errorListener.fail(exception);
                    }
                }
                return;
            case 10:
                synchronized (((Deferred) this.target).lock) {
                    Object listener = ((Deferred) this.target).listener;
                    if (listener != null) {
                        ((ValueListener) listener).onValue(((Request) this.payload).getValue());
                    }
                }
                return;
            case 11: {
                Deferred deferred = (Deferred) this.target;
                CompletableRequest next;
                try {
                    // Here the field named lock holds the ValueContinuation, which maps the
                    // antecedent's value to the next request.
                    next = ((ValueContinuation) deferred.lock).apply(((Request) this.payload).getValue());
                } catch (FailureException e4) {
                    if (e4.getCause() instanceof Exception) {
                        deferred.fail((Exception) e4.getCause());
                    } else {
                        deferred.fail(e4);
                    }
                    return;
                } catch (CancellationException e5) {
                    deferred.cancel();
                    return;
                } catch (Exception e6) {
                    deferred.fail(e6);
                    return;
                }
                // A non-null next request is chained as in kind 7, forwarding its outcome to
                // deferred, while a null one fails it with a NullPointerException.
                if (next != null) {
                    DirectExecutor executor = Dispatchers.executor;
                    next.addSuccessListener(executor, deferred);
                    next.addFailureListener(executor, deferred);
                    next.addCancelListener(executor, deferred);
                    return;
                }
                deferred.fail(new NullPointerException("Continuation returned null"));
                return;
            }
            case 12:
                // Exceptions from the Callable become the request's exception directly, and any
                // other Throwable is wrapped in a RuntimeException, so the request completes
                // either way.
                try {
                    ((CompletableRequest) this.payload).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((CompletableRequest) this.payload).setException(e);
                } catch (Throwable e) {
                    ((CompletableRequest) this.payload).setException(new RuntimeException(e));
                }
                return;
            case 13: {
                try {
                    // awaitDone blocks until the future finishes; an ExecutionException is
                    // unwrapped to its cause, while a RuntimeException or Error goes to onFailure
                    // as thrown, and none of them reach the trigger bookkeeping.
                    FutureUtils.awaitDone((Future) this.payload);
                } catch (ExecutionException e) {
                    EventInterceptor failed = (EventInterceptor) this.target;
                    failed.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((EventInterceptor) this.target).onFailure(e);
                    return;
                } catch (Error e) {
                    ((EventInterceptor) this.target).onFailure(e);
                    return;
                }
                EventInterceptor eventInterceptor = (EventInterceptor) this.target;
                ((AppManager) eventInterceptor.owner).checkThread();
                AppManager appManager = (AppManager) eventInterceptor.owner;
                // On success the running flag is cleared before registerNextTrigger is called, and
                // the registered uri is then logged at debug level.
                appManager.triggerRegistrationRunning = false;
                appManager.registerNextTrigger();
                FilterContext filterContext = ((AppManager) eventInterceptor.owner).getFilterContext();
                String uri = ((TriggerUri) eventInterceptor.data).uri;
                filterContext.debug.log(uri, "registerTriggerAsync ran. uri");
                return;
            }
            case 14:
                EventHandler.dispatch((EventHandler) this.target, (Event) this.payload);
                return;
            case 15:
                ((DialogController) this.target).handleRequest((DialogRequest) this.payload);
                return;
            case 16:
                ((DialogController) this.payload).handleState((DialogState) this.target);
                return;
            default: {
                // Runs queued tasks; after 16 in a row it hands the worker back if the dispatcher asks for it.
                int runCount = 0;
                BoundedDispatcher dispatcher;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A throwing task goes to the coroutine exception handler with an empty
                        // context, so one failure does not stop the drain loop.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    dispatcher = (BoundedDispatcher) this.target;
                    AtomicIntegerFieldUpdater runningWorkers = BoundedDispatcher.RUNNING_WORKERS;
                    Runnable nextTask = dispatcher.nextTask();
                    // An empty queue ends the loop, and this task simply returns.
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++runCount < 16 || !dispatcher.target.isDispatchNeeded());
                // Re-submits this same task, whose payload already holds the next pending
                // Runnable, so no fetched work is lost.
                dispatcher.target.dispatch(dispatcher, this);
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 13: {
                // For kind 13 the text names the class and appends one FieldEntry holding the
                // interceptor, linked after the builder's current tail; other kinds use
                // Object.toString.
                ToStringBuilder builder = new ToStringBuilder(ServiceTask.class.getSimpleName(), 0);
                EventInterceptor eventInterceptor = (EventInterceptor) this.target;
                FieldEntry entry = new FieldEntry();
                ((FieldEntry) builder.tail).next = entry;
                builder.tail = entry;
                entry.value = eventInterceptor;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds a kind 3 task, putting the FlagSource in payload and the runnable in target as case 3
     * expects.
     */
    public ServiceTask(FlagSource flagSource, Runnable runnable) {
        this.kind = 3;
        this.payload = flagSource;
        this.target = runnable;
    }
}
