/*
 * Checks DispatchHandler, which is built with a number and sometimes a target object and then acts
 * as a different adapter for each number. The tests cover breadcrumb JSON, install results on a
 * receiver, starting a worker thread, measurement event logging, a per-key event store, menu and
 * fragment callbacks, font entries, scheduler config, swipe dismissal and web-view signal retries.
 * Each test compares the forwarded effect against real platform objects under Robolectric or small
 * hand-written stubs. Static state the tests touch, such as SdkContext.applicationContext, is
 * reset in finally blocks.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.audience.AppHost;
import app.audience.FlagSource;
import breadcrumbs.Analytics;
import breadcrumbs.AnalyticsSession;
import breadcrumbs.Breadcrumbs;
import com.google.android.material.behavior.SwipeDismissBehavior;
import core.SdkContext;
import events.EventItem;
import events.EventMap;
import events.TokenKey;
import inject.Provider;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduler.Flag;
import scheduler.SchedulerConfig;
import scheduler.SchedulerImpl;
import signals.SignalGenerator;
import signals.WebViewHolder;
import state.FragmentState;
import time.Clock;
import transport.Priority;
import ui.EventSink;
import ui.Scope;
import ui.ScopeImpl;
import widget.MenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest {

    @Test
    public void breadcrumbIsEventJsonStampedSinceSessionStart() throws Exception {
        Bundle params = new Bundle();
        params.putInt("a", 1);
        // The event name and parameters become one JSON object, with the bundle's entries nested
        // under "parameters".
        assertEquals("{\"name\":\"e\",\"parameters\":{\"a\":1}}", DispatchHandler.buildEventJson("e", params));

        DispatchHandler source = new DispatchHandler(22);
        source.logBreadcrumb("ignored", params); // no receiver yet
        Breadcrumbs crumbs = new Breadcrumbs();
        // The session is dated 1500 ms in the past, so the elapsed stamp on the next breadcrumb
        // must be at least 1500.
        source.setAnalyticsReceiver(new Analytics(new AnalyticsSession(System.currentTimeMillis() - 1500, crumbs)));
        source.logBreadcrumb("e", params);
        // Breadcrumbs are written on the worker executor; shutting it down and awaiting
        // termination makes sure the line exists before it is read.
        crumbs.worker.shutdown();
        assertTrue(crumbs.worker.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, crumbs.lines.size());
        // A line has the form "<elapsed> <payload>", so splitting at the first space separates the
        // stamp from the "$A$:"-prefixed JSON.
        String[] line = crumbs.lines.get(0).split(" ", 2);
        assertTrue(Long.parseLong(line[0]) >= 1500);
        assertEquals("$A$:{\"name\":\"e\",\"parameters\":{\"a\":1}}", line[1]);
    }

    @Test
    public void installResultIsSetOnTheReceiver() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // Gives the receiver a pending result, so its result code can be set and read back outside
        // a real broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, true, false, null, 0, 0));
        DispatchHandler diagnostics = new DispatchHandler(9, receiver);
        diagnostics.onInstallResult(1, null);
        assertEquals(1, receiver.getResultCode());
        // The code is still set when an exception comes with it: 7 replaces the earlier 1.
        diagnostics.onInstallResult(7, new java.io.IOException("disk"));
        assertEquals(7, receiver.getResultCode());
    }

    @Test
    public void workerStartsAndVoidContinuationGivesTrue() {
        DispatchHandler handler = new DispatchHandler(3);
        // startWorker starts a thread with the given name; the test looks it up among all live
        // threads.
        assertTrue(handler.startWorker("bridge-worker"));
        Thread worker = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("bridge-worker")) worker = t;
        }
        assertNotNull(worker);
        // The thread is a HandlerThread and is quit right after, so it does not outlive the test.
        assertTrue(worker.isAlive());
        ((android.os.HandlerThread) worker).quit();
        // A void continuation completes with Boolean.TRUE rather than null.
        assertEquals(Boolean.TRUE, handler.createVoidFuture(null).getValue());
    }

    @Test
    public void measurementEventIsLoggedNowOrPostedForItsApp() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        Bundle params = new Bundle();
        // An empty app id logs the event directly, with origin "auto" at index 0.
        new DispatchHandler(18, host).logEvent("", "open", params);
        FlagSource service = new FlagSource(host);
        // With a FlagSource the event is posted for that app, so it arrives later, with its app id
        // at index 4.
        new DispatchHandler(19, service).logEvent("app.id", "buy", params);
        // Polls for at most 100 rounds of 20 ms, about 2 s, until both events have arrived.
        for (int i = 0; i < 100 && host.manager.loggedEvents.size() < 2; i++) Thread.sleep(20);
        assertEquals(2, host.manager.loggedEvents.size());
        Object[] first = host.manager.loggedEvents.get(0);
        assertEquals("auto", first[0]);
        assertEquals("open", first[1]);
        Object[] second = host.manager.loggedEvents.get(1);
        assertEquals("buy", second[1]);
        assertEquals("app.id", second[4]);
        try {
            // A non-empty app id is rejected when the handler was built around the AppHost itself.
            new DispatchHandler(18, host).logEvent("app.id", "open", params);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void appEventStoreCreatesCountsMergesAndLooksUpPerKey() {
        DispatchHandler store = new DispatchHandler(11);
        TokenKey first = new TokenKey("token", "app1");
        TokenKey second = new TokenKey(null, "app2");
        EventMap persisted = new EventMap();
        persisted.events.put(first, Arrays.asList(new EventItem("a"), new EventItem("b")));
        persisted.events.put(second, Collections.singletonList(new EventItem("c")));

        store.applyEventMap(persisted); // no SDK context: no identifiers, events dropped
        assertEquals(0, store.countEntries());
        assertTrue(store.getKeys().isEmpty());

        // Setting the context lets identifiers be created; the finally block clears it again so
        // later tests start without one.
        SdkContext.applicationContext = RuntimeEnvironment.getApplication();
        try {
            store.applyEventMap(persisted);
            // Merging the same map twice adds up: first gives 2 + 2 = 4 events and second gives 1
            // + 1 = 2, so 6 in all, still under two keys.
            store.applyEventMap(persisted);
            assertEquals(6, store.countEntries());
            assertEquals(new HashSet<>(Arrays.asList(first, second)), store.getKeys());
            // An equal but distinct TokenKey finds the same session, so lookup goes by key value,
            // not identity.
            assertSame(store.getSessionByToken(first), store.getOrCreateEngine(new TokenKey("token", "app1")));
            assertEquals(4, store.getSessionByToken(first).giftCardTypeIds.size());
            // getSessionByToken never creates a session; an unknown key gives null.
            assertNull(store.getSessionByToken(new TokenKey("token", "app3")));
        } finally {
            SdkContext.applicationContext = null;
        }
    }

    @Test
    public void popupCallbackClosesRootAndForwardsSubMenus() {
        List<String> seen = new ArrayList<>();
        MenuPresenter presenter = new MenuPresenter();
        // A scope with no parent is the root menu; sub below has it as parent.
        presenter.menu = new ScopeImpl(null, null);
        presenter.callback = new EventSink() {
            public void dispatchStateChange(Scope scope, boolean all) { seen.add("closed " + all); }
            public boolean isNestedFragment(Scope scope) { seen.add("open"); return true; }
        };
        DispatchHandler callback = new DispatchHandler(7, presenter);
        ScopeImpl sub = new ScopeImpl(presenter.menu, "item");
        // Closing from a sub scope closes the root and forwards the close, with its flag, to the
        // callback.
        callback.dispatchStateChange(sub, true);
        assertTrue(((ScopeImpl) presenter.menu).closed);
        // Asked about the root, the handler answers false itself and never calls the callback; for
        // sub it forwards the call and returns the callback's true, which is why "open" appears
        // only once.
        assertFalse(callback.isNestedFragment(presenter.menu));
        assertTrue(callback.isNestedFragment(sub));
        assertEquals(Arrays.asList("closed true", "open"), seen);
    }

    /**
     * Records the arguments of each activity result it receives, so the test can see which request
     * got the result.
     */
    public static class ResultFragment extends Fragment {
        final List<Object> results = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.addAll(Arrays.asList(requestCode, resultCode, data));
        }
    }

    @Test
    public void intentSenderResultReachesTheOldestRequester() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResultFragment fragment = new ResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // The launch record names the fragment by its private mWho id, which is read by
        // reflection.
        Field who = Fragment.class.getDeclaredField("mWho");
        who.setAccessible(true);
        FragmentManagerInternals manager = new FragmentManagerInternals(activity.getSupportFragmentManager());
        // One pending launch for this fragment, with request code 5.
        manager.launchedFragments.add(new LaunchedFragmentInfo((String) who.get(fragment), 5));
        DispatchHandler callback = new DispatchHandler(8, manager);
        Intent data = new Intent("done");
        callback.onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        callback.onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null)); // nothing pending
        // Only the first result, with request code 5, reaches the fragment.
        assertEquals(Arrays.asList(5, Activity.RESULT_OK, data), fragment.results);
    }

    @Test
    public void controllerGivesItsManagerAndRunsPendingTransactions() {
        FragmentController controller = FragmentController.createController(
                new FragmentHostCallback<Object>(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()), 0) {
                    public Object onGetHost() { return null; }
                });
        // The host must be attached before the controller's fragment manager can run transactions.
        controller.attachHost(null);
        DispatchHandler handler = new DispatchHandler(10, controller);
        assertSame(controller.getSupportFragmentManager(), handler.getFragmentManagerHolder());
        handler.getFragmentManagerHolder().beginTransaction().add(new Fragment(), "pending").commit();
        // commit() only queues the transaction, so the fragment is not there yet.
        assertNull(controller.getSupportFragmentManager().findFragmentByTag("pending"));
        handler.execPendingTransactions();
        assertNotNull(controller.getSupportFragmentManager().findFragmentByTag("pending"));
    }

    @Test
    public void fontEntryGivesItalicAndWeight() {
        DispatchHandler extractor = new DispatchHandler(2);
        // The boolean of the entry comes back as isResultOk and the number as getResultCode.
        assertTrue(extractor.isResultOk(new FragmentState(true, 700)));
        assertEquals(700, extractor.getResultCode(new FragmentState(true, 700)));
    }

    @Test
    public void schedulerConfigHasThreePrioritiesWithTheirDelays() {
        Clock clock = new Clock() {};
        // get() asks the provider for a clock and builds the scheduler config around it, keeping
        // that same instance.
        SchedulerImpl config = (SchedulerImpl) new DispatchHandler(12, (Provider) () -> clock).get();
        assertSame(clock, config.clock);
        assertEquals(3, config.values.size());
        SchedulerConfig normal = (SchedulerConfig) config.values.get(Priority.DEFAULT);
        SchedulerConfig highest = (SchedulerConfig) config.values.get(Priority.HIGHEST);
        SchedulerConfig veryLow = (SchedulerConfig) config.values.get(Priority.VERY_LOW);
        // Each priority has its own delta; DEFAULT also carries the max allowed delay checked
        // next.
        assertEquals(30000L, normal.delta);
        assertEquals(1000L, highest.delta);
        assertEquals(86400000L, veryLow.delta);
        assertEquals(86400000L, normal.maxAllowedDelay);
        assertTrue(highest.flags.isEmpty());
        // Of the three priorities, VERY_LOW requires DEVICE_IDLE and HIGHEST requires no flags.
        assertEquals(Collections.singleton(Flag.DEVICE_IDLE), veryLow.flags);
        try {
            // A provider that returns null makes the build fail, naming the missing clock.
            new DispatchHandler(12, (Provider) () -> null).get();
            fail();
        } catch (NullPointerException expected) {
            assertEquals("missing required property: clock", expected.getMessage());
        }
    }

    @Test
    public void swipeActionSlidesViewOutAndDismissesIt() {
        List<View> dismissed = new ArrayList<>();
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // With end-to-start, the swipe slides the 100-wide view left by its full width, to left =
        // -100.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            public void onDismiss(View view) { dismissed.add(view); }
            public void onDragStateChanged(int state) {}
        });
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 40);
        // Returns true once the view has been moved, faded to alpha 0 and handed to the dismiss
        // listener once.
        assertTrue(new DispatchHandler(13, behavior).onViewSwiped(view));
        assertEquals(-100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(Collections.singletonList(view), dismissed);
    }

    @Test
    public void webViewFailureRetriesUpToTheLimitAndSuccessIsReported() {
        SignalGenerator generator = new SignalGenerator();
        DispatchHandler callback = new DispatchHandler(14, generator);
        // Every failure sends a ping, even the one past the retry limit, so the pings list holds
        // four "sgf" entries before the success ping at index 4.
        for (int i = 0; i < 4; i++) callback.onFailure(new RuntimeException("boom"));
        assertEquals(3, generator.webViewInits.get()); // default limit 3
        Map<String, String> failure = generator.logger.pings.get(0);
        assertEquals("sgf", failure.get("action"));
        assertEquals("boom", failure.get("sgf_reason"));
        // The first failure ping carries retry number "0".
        assertEquals("0", failure.get("sgi_rn"));
        callback.onSuccess(new WebViewHolder());
        assertTrue(generator.initialized.get());
        assertEquals("sgs", generator.logger.pings.get(4).get("action"));
        // After a success, a late failure starts no new init, so the count stays at 3.
        callback.onFailure(new RuntimeException("late"));
        assertEquals(3, generator.webViewInits.get());
    }
}
