/*
 * Walks the app's screens under Robolectric, one flow per test, by clicking bound views, advancing
 * the main looper's clock and reading which activity each screen starts next. Shared statics are
 * reset before each test and every launched ActivityController is closed after it. main(seconds)
 * seeds the stored time before opening MainActivity, and serviceReports fakes status broadcasts
 * from the VPN service, which changes what the power switch does.
 */
package com.solvotia.dott.inn.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import app.base.UserChecker;
import app.binding.AnimActivityBinding;
import app.binding.CardLayoutBinding;
import app.cache.VConfigStore;
import app.server.ServerRepository;

import com.solvotia.dott.in.R;
import com.vl.vlibrary.service.V2RayVpnService;

import config.ConditionalProperty;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import session.SessionManager;

import vpn.VpnAction;
import vpn.VpnConfig;
import vpn.VpnState;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        // Points tracking posts at a local address for every test here.
        System.setProperty("dott.tracking.url", "http://127.0.0.1:9/t");
        VpnState.action = VpnAction.BLANK;
        // Two configs; Tokyo comes first, and the flows below expect it as the default selection.
        VConfigStore.update(Arrays.asList("{\"remarks\":\"Tokyo\"}", "{\"remarks\":\"Paris\"}"));
        ServerRepository.selected = null;
        ConditionalProperty.isRunning.setValue(false);
    }

    private final List<ActivityController<?>> launched = new ArrayList<>();

    @After
    public void tearDown() {
        // Closing each controller ends its activity so none carries into the next test.
        launched.forEach(ActivityController::close);
        ConditionalProperty.isRunning.setValue(false);
        VpnState.action = VpnAction.BLANK;
    }

    private <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        launched.add(controller);
        return controller.get();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock, running every task posted with a delay up to then;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Intents without a component, such as implicit ones, are skipped, so the result is the
        // class of the next explicit activity or null.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search: true when some TextView with exactly this text is shown; a hidden
        // match does not stop the search among its siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void splashRunsItsTimerThenOpensMain() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        idle(1);
        // After one second the splash has not moved on; by eleven seconds it has opened
        // MainActivity and finished itself.
        assertNull(next(welcome));
        idle(10);
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
    }

    private MainActivity main(int seconds) {
        // commit() writes synchronously, so the screen reads session_count equal to seconds and no
        // extra time when it launches.
        UserChecker.prefs.edit().putInt("session_count", seconds).putInt("session_extra", 0).commit();
        ServerRepository.selectDefault();
        return launch(MainActivity.class);
    }

    private static void serviceReports(int key) {
        // Mimics a status broadcast from the VPN service, scoped to this app; idle(0) delivers it
        // before the caller continues.
        ConditionalProperty.context.sendBroadcast(new Intent("com.v2ray.ang.action.activity")
                .setPackage(ConditionalProperty.context.getPackageName()).putExtra("key", key));
        idle(0);
    }

    @Test
    public void connectWithoutTimeIsRefusedWithSnackbar() {
        MainActivity main = main(0);
        // With zero stored seconds the tap shows the snackbar text and starts no service.
        main.getContentBinding().btnSwitch.performClick();
        idle(1);
        assertTrue(shows(main.getWindow().getDecorView(), "Times has passed!"));
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
    }

    @Test
    public void connectAsksConsentStartsServiceThenShowsProgressAndResult() {
        // A non-null prepare result forces the consent round trip, which the test completes with
        // RESULT_OK.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        MainActivity main = main(600);
        main.getContentBinding().btnSwitch.performClick();
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("consent", consent.getAction());
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null);

        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(V2RayVpnService.class.getName(), service.getComponent().getClassName());
        assertEquals("Tokyo", ((VpnConfig) service.getSerializableExtra("config")).name);
        // While the connect is pending the switch stays disabled.
        assertFalse(main.getContentBinding().btnSwitch.isEnabled());

        // Status 31 is what moves the main screen on to AnimActivity here.
        serviceReports(31);
        assertEquals(AnimActivity.class.getName(), next(main));
        AnimActivity anim = launch(AnimActivity.class);
        assertEquals("Connecting", ((AnimActivityBinding) anim.getBinding()).toolbar.getTitle().toString());
        // The connecting animation runs on a timer; within eleven seconds it opens VResultActivity
        // and finishes.
        idle(11);
        assertEquals(VResultActivity.class.getName(), next(anim));
        assertTrue(anim.isFinishing());

        VResultActivity result = launch(VResultActivity.class);
        assertEquals("Succeeded!", result.getContentBinding().subtitle.getText().toString());
        assertEquals(VpnAction.BLANK, VpnState.action);
        result.getOnBackPressedDispatcher().onBackPressed();
        // Back does not close the result at once; the screen finishes only after a delay of up to
        // four seconds.
        assertFalse(result.isFinishing());
        idle(4);
        assertTrue(result.isFinishing());
    }

    @Test
    public void disconnectStopsVpnAndResultOffersReconnect() {
        // Reported before MainActivity opens, so the tap below sets DIS instead of CON.
        serviceReports(31);
        MainActivity main = main(600);
        main.getContentBinding().btnSwitch.performClick();
        assertEquals(VpnAction.DIS, VpnState.action);
        assertEquals(AnimActivity.class.getName(), next(main));
        // Takes the last stop-service broadcast the app sent; reduce((a, b) -> b) keeps the final
        // match, and get() fails the test if there is none.
        Intent stop = shadowOf(main.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.v2ray.ang.action.service".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(4, stop.getIntExtra("key", 0));

        serviceReports(41);
        VResultActivity result = launch(VResultActivity.class);
        CardLayoutBinding views = result.getContentBinding();
        // After status 41 the result reads Disconnected! and its card offers the last server,
        // Tokyo; tapping it queues CON and closes the screen.
        assertEquals("Disconnected!", views.subtitle.getText().toString());
        assertTrue(views.card.isShown());
        assertEquals("Tokyo", views.description.getText().toString());
        views.card.performClick();
        assertEquals(VpnAction.CON, VpnState.action);
        assertTrue(result.isFinishing());
    }

    @Test
    public void addFiveMinutesThroughTheRewardFlow() {
        MainActivity main = main(0);
        // Starting from zero seconds, the reward path adds 300 seconds, five minutes, to count
        // plus extra within two idle seconds.
        main.getContentBinding().btnAdd5.performClick();
        idle(2);
        assertEquals(300, SessionManager.getCount() + SessionManager.getExtra());
        assertTrue(shows(main.getWindow().getDecorView(), "+5 min"));
        assertTrue(main.getContentBinding().root.isShown());
    }

    @Test
    public void menuRowsOpenTheirIntents() {
        MainActivity main = main(600);
        main.getContentBinding().btnMenu.performClick();
        assertEquals(MenuActivity.class.getName(), next(main));
        MenuActivity menu = launch(MenuActivity.class);
        menu.getContentBinding().summaryText.performClick();
        // Each row starts its own intent: a link ending in this package's id, a chooser, then a
        // VIEW intent.
        assertTrue(shadowOf(menu).getNextStartedActivity().getDataString().endsWith("id=" + menu.getPackageName()));
        menu.getContentBinding().titleText.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());
        menu.getContentBinding().subtitleText.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        Toolbar toolbar = menu.getContentBinding().toolbar;
        // The toolbar's navigation button is reached as an ImageButton child; clicking it finishes
        // the menu.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(menu.isFinishing());
    }

    @Test
    public void serverPickSelectsItAndReturns() {
        MainActivity main = main(600);
        main.getContentBinding().btnServer.performClick();
        assertEquals(ServersActivity.class.getName(), next(main));
        ServersActivity servers = launch(ServersActivity.class);
        RecyclerView list = servers.getContentBinding().recyclerView;
        // Running pending tasks lets the RecyclerView lay out its rows before getChildAt reads
        // them.
        idle(0);
        View tokyo = list.getChildAt(0);
        View paris = list.getChildAt(1);
        // The selected server, Tokyo, is checked, while Paris hides its check mark but still shows
        // an icon.
        assertTrue(((CheckedTextView) tokyo.findViewById(R.id.tv_server)).isChecked());
        assertEquals(View.GONE, paris.findViewById(R.id.iv_check).getVisibility());
        assertNotNull(((ImageView) paris.findViewById(R.id.icon)).getDrawable());
        paris.findViewById(R.id.tv_server).performClick();
        assertEquals("Paris", ServerRepository.selected.name);
        assertTrue(servers.isFinishing());
    }

    @Test
    public void comingBackFromTheBackgroundOpensTheInitScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(main);
        // Stopping alone starts nothing; only the return to the foreground through restart, start
        // and resume opens AnimStartActivity.
        main.pause().stop();
        assertNull(next(main.get()));
        main.restart().start().resume();
        assertEquals(AnimStartActivity.class.getName(), next(main.get()));
    }

    @Test
    public void initScreenLeavesAfterItsTimer() {
        AnimStartActivity init = launch(AnimStartActivity.class);
        assertEquals("Init", ((AnimActivityBinding) init.getBinding()).toolbar.getTitle().toString());
        // The init screen titled Init finishes itself within nine seconds.
        idle(9);
        assertTrue(init.isFinishing());
    }
}
