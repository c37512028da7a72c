/*
 * Checks MultiTypeHolder, which is built around one of many targets and adapts it to a different
 * interface for each. The tests cover EnumSet creation, big-endian unsigned reads, ContentInfo
 * wrapping, JSON encoding, net-log bodies, a work-id counter, window insets, action-menu
 * callbacks, screen-view caching, leveled logging, app-set-id retries, ad results, permission
 * results, tracking and special-effect cancel. Most assertions read the target's state or
 * Robolectric's captured logs through the logged helper. Tests that change static flags or
 * executors undo the changes in finally blocks.
 */
package app.holder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.CancellationSignal;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.ze;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import adcallback.BannerLoadCallback;
import adcallback.QueryInfo;
import adsdk.AdFill;
import ads.AdRequestHolder;
import api.ApiFailure;
import app.audience.AppHost;
import appset.AppSetClient;
import compat.WindowInsetsWrapper;
import config.DefaultSettings;
import json.EncoderConfig;
import json.EncoderContext;
import menu.MenuModel;
import netlog.BackgroundExecutors;
import results.Results;
import snackbar.BottomBar;
import support.WindowDelegate;
import tasks.Request;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True when any log line captured for the tag contains the given text; the match is by
     * substring, not whole message.
     */
    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void buildsEnumSetsAndProvidesPackageName() {
        // The TypeToken keeps the element type, so an empty set of Thread.State can be built; a
        // raw EnumSet has no element type and fails with JsonIOException.
        Object set = new MultiTypeHolder(0, new TypeToken<EnumSet<Thread.State>>() {}.getType()).createEnumSet();
        assertEquals(EnumSet.noneOf(Thread.State.class), set);
        assertThrows(JsonIOException.class, () -> new MultiTypeHolder(0, EnumSet.class).createEnumSet());
        inject.ContextProvider context = () -> app;
        // get() returns the package name of the context it is given.
        assertEquals("com.solvotia.dott.in", new MultiTypeHolder(0, context).get());
    }

    @Test
    public void readsBigEndianUnsignedInts() {
        // The first two bytes are skipped; 0,0,1,2 read big-endian gives 1 × 256 + 2 = 258.
        MultiTypeHolder reader = new MultiTypeHolder(ByteBuffer.wrap(new byte[] {9, 9, 0, 0, 1, 2, -1, -1, -1, -1}));
        reader.skipBytes(2);
        assertEquals(258L, reader.readUnsignedInt());
        // Four 0xFF bytes are read as unsigned, so the result is 4294967295 rather than -1.
        assertEquals(4294967295L, reader.readUnsignedInt());
        // No bytes are left after the two reads, so skipping one more is rejected.
        assertThrows(IllegalArgumentException.class, () -> reader.skipBytes(1));
    }

    @Test
    public void wrapsContentInfo() {
        ClipData clip = ClipData.newPlainText("l", "hi");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The holder wraps the platform ContentInfo and returns the same clip, source and flags;
        // toString wraps the platform object's own text.
        MultiTypeHolder holder = new MultiTypeHolder(info);
        assertSame(info, holder.getContentInfo());
        assertSame(clip, holder.getClip2());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags2());
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder((ContentInfo) null));
    }

    @Test
    public void encodesJsonWithRegisteredEncoders() {
        EncoderConfig config = new EncoderConfig();
        // Null values are dropped, so "n" is missing from the output, and Point goes through its
        // registered encoder, which writes only x.
        config.ignoreNullValues = true;
        config.objectEncoders.put(Point.class, (EncoderContext.Encoder) (v, c) -> c.add("x", ((Point) v).x));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("n", null);
        map.put("p", new Point(3, 4));
        map.put("l", Arrays.asList(true, "s"));
        assertEquals("{\"a\":1,\"p\":{\"x\":3},\"l\":[true,\"s\"]}", new MultiTypeHolder(0, config).toJson(map));
        // An object with no matching encoder gives an empty string instead of throwing.
        assertEquals("", new MultiTypeHolder(0, config).toJson(new Object()));
    }

    @Test
    public void writesNetLogBodyOrDigest() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // A small body is written as base64 text (with the trailing newline) plus its length.
        new MultiTypeHolder(0, "hi".getBytes()).writeParams(writer);
        // A 10000-byte body is replaced by a 32-hex-digit digest, again with its length.
        new MultiTypeHolder(0, new byte[10000]).writeParams(writer);
        writer.endObject().flush();
        String json = out.toString();
        assertTrue(json, json.startsWith("{\"params\":{\"body\":\"aGk=\\n\",\"bodylength\":2}"));
        assertTrue(json, json.matches(".*\\{\"bodydigest\":\"[0-9a-f]{32}\",\"bodylength\":10000}}"));
    }

    @Test
    public void countsWorkIdsInOneTransaction() {
        // The database's executor runs queries inline, so each counter update has finished when
        // the call returns.
        WorkDatabase db = WorkDatabase.create(app, Runnable::run, true);
        MultiTypeHolder counter = new MultiTypeHolder(0, db);
        assertEquals(0, counter.incrementCounter("next_job_scheduler_id"));
        // incrementCounter returns the current value and stores the next one: 0, then 1, leaving 2
        // stored.
        assertEquals(1, counter.incrementCounter("next_job_scheduler_id"));
        assertEquals(Long.valueOf(2), db.preferenceDao().getLongValue("next_job_scheduler_id"));
        db.close();
    }

    @Test
    public void appliesWindowInsets() {
        // The insets are 4 left, 24 top, 6 right and 48 bottom.
        WindowInsetsWrapper insets = new WindowInsetsWrapper(new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(4, 24, 6, 48)).build());
        CoordinatorLayout layout = new CoordinatorLayout(app);
        List<WindowInsetsCompat> seen = new ArrayList<>();
        View child = new View(app);
        child.setFitsSystemWindows(true);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat applied) {
                seen.add(applied);
                return applied;
            }
        });
        layout.addView(child, params);
        assertTrue(layout.willNotDraw());
        // Applying the insets returns the same object, lets the layout draw, stores the insets as
        // its last ones and hands them once to the child's behavior, because the child fits system
        // windows.
        assertSame(insets, new MultiTypeHolder(4, layout).applyWindowInsets(layout, insets));
        assertFalse(layout.willNotDraw());
        assertEquals(insets, layout.getLastWindowInsets());
        assertEquals(Collections.singletonList(insets), seen);

        View bar = new View(app);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(10, 10);
        lp.bottomMargin = 5;
        bar.setLayoutParams(lp);
        new MultiTypeHolder(0, new BottomBar(bar)).applyWindowInsets(bar, insets);
        // The bottom margin grows by the bottom inset, 5 + 48 = 53, and the left and right margins
        // take the side insets 4 and 6.
        assertEquals(53, lp.bottomMargin);
        assertEquals(4, lp.leftMargin);
        assertEquals(6, lp.rightMargin);
    }

    @Test
    public void reportsActionMenuToWindowCallback() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        List<String> calls = new ArrayList<>();
        // The proxy records each callback as method name plus first argument, and answers false to
        // any boolean method.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Window.Callback.class}, (p, m, a) -> {
            calls.add(m.getName() + a[0]);
            return m.getReturnType() == boolean.class ? false : null;
        }));
        MultiTypeHolder holder = new MultiTypeHolder(0, new WindowDelegate(window));
        assertTrue(holder.openMenu(null));
        holder.onMenuChanged(null, true);
        // Opening the menu and then closing it reach the window callback as open and close of the
        // same feature.
        assertEquals(Arrays.asList("onMenuOpened108", "onPanelClosed108"), calls);
    }

    @Test
    public void handsActionMenuClicksAndMenuModeOnToTheToolbar() {
        Context context = new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light);
        Toolbar toolbar = new Toolbar(context);
        List<MenuBuilder> modes = new ArrayList<>();
        toolbar.setMenuCallbacks(null, new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                modes.add(menu);
            }
        });
        MenuItem share = toolbar.getMenu().add("Share");
        ActionMenuView view = null;
        // getMenu() above made the toolbar add its ActionMenuView, which the holder needs.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                view = (ActionMenuView) toolbar.getChildAt(i);
            }
        }
        MultiTypeHolder holder = new MultiTypeHolder(0, view);
        MenuModel menu = new MenuModel(context);
        // No click listener is set yet, so the click is not handled.
        assertFalse(holder.onMenuItemClick(menu, share));
        toolbar.setOnMenuItemClickListener(item -> item == share);
        assertTrue(holder.onMenuItemClick(menu, share));
        // The listener returns true only for the share item, so another item stays unhandled.
        assertFalse(holder.onMenuItemClick(menu, toolbar.getMenu().add("Other")));
        // Setting the menu reports a menu-mode change for that menu to the toolbar's callbacks.
        holder.setMenu(menu);
        assertEquals(Collections.singletonList(menu), modes);
    }

    @Test
    public void cachesScreenParamsAndExpiresThem() throws Exception {
        AppHost host = new AppHost(app);
        MultiTypeHolder screens = new MultiTypeHolder(0, host);
        // Logging a screen from the test thread is rejected, so the real call below runs on the
        // host's task queue and a latch waits for it.
        assertThrows(IllegalStateException.class, () -> screens.logScreenView("home", new Bundle()));
        assertFalse(screens.shouldRefresh());
        Bundle params = new Bundle();
        params.putString("id", "5");
        CountDownLatch done = new CountDownLatch(1);
        host.taskQueue.execute(() -> {
            screens.logScreenView("home", params);
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Screen name and parameters are stored together as "home?id=5".
        assertEquals("home?id=5", host.store.lastScreenParams.get());
        assertTrue(screens.hasPendingEvents());
        assertFalse(screens.shouldRefresh());
        // Moving the last screen time back by 86400001 ms makes the cached params count as
        // expired.
        host.store.lastScreenTime.set(System.currentTimeMillis() - 86400001L);
        assertTrue(screens.shouldRefresh());
    }

    @Test
    public void logsOnTheChannelOfTheLevel() {
        AppHost host = new AppHost(app);
        MultiTypeHolder log = new MultiTypeHolder(0, host);
        // Level 2 goes to the error channel; arguments are joined with ", " after the message and
        // ": ".
        log.logEvent(2, "failed", Collections.singletonList("x"), false, false);
        assertEquals("failed: x", host.getFilterContext().errors.last);
        log.logEvent(3, "slow", Arrays.asList(1, 2, 3), true, false);
        assertEquals("slow: 1, 2, 3", host.getFilterContext().warnService.last);
        // With no arguments, the message is stored alone, with no trailing colon.
        log.logEvent(1, "down", Collections.emptyList(), false, false);
        assertEquals("down", host.getFilterContext().critical.last);
    }

    @Test
    public void retriesAppSetIdThroughFallback() {
        AppSetClient client = new AppSetClient();
        client.fallbackClient = new AppSetClient();
        MultiTypeHolder continuation = new MultiTypeHolder(0, client);
        // Failure code 43001 is retried through the fallback client, and its result comes back.
        Request retried = (Request) continuation.then(Results.failed(new ApiFailure(43001)));
        assertEquals(client.fallbackClient.requestInfo().getValue(), retried.getValue());
        // Code 43000 becomes a failure that mentions an internal error.
        Request internal = (Request) continuation.then(Results.failed(new ApiFailure(43000)));
        assertTrue(internal.getException().getMessage().contains("internal error"));
        Request other = Results.failed(new ApiFailure(8));
        // Any other failure request is returned as it is.
        assertSame(other, continuation.then(other));
    }

    @Test
    public void forwardsAdResultsMetricsAndBannerQueryInfo() throws Exception {
        MultiTypeHolder sink = new MultiTypeHolder(0, new com.google.android.gms.internal.ads.r50());
        // The failure is logged under "Ads" with its message.
        sink.onFailure(new Exception("boom"));
        assertTrue(logged("Ads", "failed(boom, 1)"));
        // recordDuration logs the step number under "AdMetrics".
        new MultiTypeHolder(0, new metrics.MetricsHost()).recordDuration(7, System.currentTimeMillis());
        assertTrue(logged("AdMetrics", "step 7 took"));
        String[] answer = new String[1];
        BannerLoadCallback callback = new BannerLoadCallback() {
            @Override
            public void onFailure(String e) {
                answer[0] = e;
            }

            @Override
            public void onSuccess(QueryInfo info) {
                answer[0] = info.query;
            }
        };
        AdRequestHolder request = new AdRequestHolder();
        request.request = "request-1";
        MultiTypeHolder.loadBannerAd(app, request, callback);
        shadowOf(Looper.getMainLooper()).idle();
        // Fill is off by default, so the callback gets the banner no-fill message after the main
        // looper runs.
        assertEquals("No fill for BANNER", answer[0]);

        // with both flags on, the query info waits for the background thread
        AdFill.fill = true;
        // These flags live in a shared static map that the finally block clears.
        DefaultSettings.instance.flags.put(ze.queryInfoInBackground.key, true);
        DefaultSettings.instance.flags.put(xd.I7, true);
        CountDownLatch release = new CountDownLatch(1);
        // This task blocks the background executor until release is counted down, so query work
        // queued behind it cannot run yet.
        BackgroundExecutors.background.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            answer[0] = null;
            MultiTypeHolder.loadBannerAd(app, request, callback);
            shadowOf(Looper.getMainLooper()).idle();
            // With the executor blocked, idling the main looper delivers nothing.
            assertNull(answer[0]);
            release.countDown();
            CountDownLatch ran = new CountDownLatch(1);
            // The marker task is waited on before the main looper is idled again, so the queued
            // query work has had its turn.
            BackgroundExecutors.background.execute(ran::countDown);
            assertTrue(ran.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("BANNER:request-1", answer[0]);
        } finally {
            release.countDown();
            AdFill.fill = false;
            DefaultSettings.instance.flags.clear();
        }
    }

    /**
     * Records the request code and the first permission name and result code it receives.
     */
    public static class PermissionFragment extends Fragment {
        final List<Object> granted = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] codes) {
            granted.addAll(Arrays.asList(requestCode, names[0], codes[0]));
        }
    }

    @Test
    public void deliversPermissionResultToOldestRequest() throws Exception {
        androidx.fragment.app.FragmentManager fragments = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragments.beginTransaction().add(fragment, "f").commitNow();
        java.lang.reflect.Field who = Fragment.class.getDeclaredField("mWho");
        who.setAccessible(true);
        FragmentManagerInternals manager = new FragmentManagerInternals(fragments);
        manager.launchedFragments.add(new LaunchedFragmentInfo((String) who.get(fragment), 7));
        // Two pending requests: the fragment with code 7 is the oldest, and the second names "f1",
        // which no fragment has.
        manager.launchedFragments.add(new LaunchedFragmentInfo("f1", 3));
        MultiTypeHolder results = new MultiTypeHolder(0, manager);
        results.onActivityResult(Collections.singletonMap("android.permission.CAMERA", false));
        // A denied permission reaches the oldest requester as code -1, together with its request
        // code.
        assertEquals(Arrays.asList(7, "android.permission.CAMERA", -1), fragment.granted);
        results.onActivityResult(Collections.singletonMap("android.permission.CAMERA", true));
        // The next result takes the "f1" record; no fragment matches it, so it is logged and
        // dropped, leaving the list empty.
        assertTrue(manager.launchedFragments.isEmpty());
        assertTrue(logged("FragmentManager", "unknown Fragment f1"));
        // A result with no permissions is logged instead of delivered.
        results.onActivityResult(Collections.emptyMap());
        assertTrue(logged("FragmentManager", "No permissions were requested"));
    }

    @Test
    public void forwardsTrackingCrashEventsAndCancel() {
        int[] level = {0};
        tracking.Tracker tracker = new tracking.Tracker() {
            public void updateLevel(int l) { level[0] = l; }
            public void reset() { level[0] = -1; }
        };
        // setTrackingLevel forwards the level, and resetTracking calls the tracker's reset.
        new MultiTypeHolder(0, tracker).setTrackingLevel(2);
        assertEquals(2, level[0]);
        new MultiTypeHolder(0, tracker).resetTracking();
        assertEquals(-1, level[0]);
        Bundle bundle = new Bundle();
        // The impression is logged under "Analytics" as a "clx _ae" event.
        new MultiTypeHolder(0, new analytics.EventSinkImpl()).logAdImpression(bundle);
        assertTrue(logged("Analytics", "clx _ae"));
        androidx.fragment.app.SpecialEffectsOperation operation = new androidx.fragment.app.SpecialEffectsOperation(new Fragment(), new CancellationSignal());
        CancellationSignal effect = new CancellationSignal();
        operation.markStartedSpecialEffect(effect);
        // Completing the operation cancels the special effect that was started on it.
        new MultiTypeHolder(0, operation).onComplete();
        assertTrue(effect.isCanceled());
    }
}
