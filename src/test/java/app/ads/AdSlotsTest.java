/*
 * Robolectric tests of the ad slots AdTracker hands out, with the static flags in AdFill deciding
 * whether a load fills, whether a show also clicks and what a paid event is worth. setUp clears
 * the stored counters, installs seven entries, one per tag, each with unit id "unit-" plus the tag
 * and display cap 2, and starts a plain ComponentActivity to show interstitials on. Loads and
 * shows finish on the main looper, so each step is followed by idle() before its effect is
 * checked. tearDown puts the flags back to no fill, no click and 1500 micros because they would
 * otherwise carry into the next test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.solvotia.dott.in.R;
import com.solvotia.dott.inn.dotaAd.Ad;
import com.solvotia.dott.inn.dotaAd.AdRemote;
import com.solvotia.dott.inn.pages.AnimActivity;
import com.solvotia.dott.inn.pages.VResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import adsdk.AdFill;
import app.binding.AnimActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * JUnit makes a new instance per test, so this count starts at zero in each one.
     */
    private final AtomicInteger done = new AtomicInteger();
    private ActivityController<ComponentActivity> screen;
    private ComponentActivity activity;

    @Before
    public void setUp() {
        // commit writes synchronously, so no counter from an earlier test is still stored when the
        // test begins.
        AdTracker.prefs.edit().clear().commit();
        List<Ad> ads = new ArrayList<>();
        for (String tag : new String[] {"I_CON", "I_DIS", "I_IN", "I_LOADING", "I_OUT", "N_ANIM", "N_RESULT"}) {
            Ad ad = new Ad(tag);
            ad.setIds("unit-" + tag);
            // This cap of 2 is what the counter and native-cap tests reach.
            ad.setDisplay(2);
            ads.add(ad);
        }
        AdRemote remote = new AdRemote();
        remote.setAds(ads);
        // AdTracker reads its entries from this static field.
        AdTracker.adRemote = remote;
        screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() {
        AdFill.fill = false;
        AdFill.clickOnShow = false;
        AdFill.paidMicros = 1500L;
    }

    private Function0<Unit> onDone() {
        return () -> {
            done.incrementAndGet();
            return Unit.INSTANCE;
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(String key) {
        // Counters live under today's dayKey prefix plus the key, so an unwritten key reads as 0.
        return AdTracker.prefs.getInt(AdTracker.dayKey() + key, 0);
    }

    private void loadAndShow(AdId slot) {
        slot.loadAd();
        idle();
        slot.showAd(activity, onDone());
        idle();
    }

    @Test
    public void slotLoadsAndShowsWhenTheSdkDelivers() {
        AdFill.fill = true;
        // This slot uses the I_LOADING entry, as the loadAdId check below shows.
        AdId slot = AdTracker.getAdSlot5();
        slot.loadAd();
        // loadAd sets loading at once; only the looper run clears it.
        assertTrue(slot.loading);
        idle();
        assertFalse(slot.loading);
        assertTrue(slot.hasLoadedAd());
        assertEquals("unit-I_LOADING", slot.loadAdId);

        slot.showAd(activity, onDone());
        idle();
        // Showing uses up the loaded ad and adds one to both the overall and the per-tag show
        // counter.
        assertFalse(slot.hasLoadedAd());
        assertEquals(1, count("allShow"));
        assertEquals(1, count("I_LOADINGShow"));
    }

    @Test
    public void closedInterstitialRunsItsCallbackOnce() {
        AdFill.fill = true;
        AdId slot = AdTracker.getAdSlot2();
        slot.loadAd();
        idle();
        slot.showAd(activity, onDone());
        // The callback waits for the interstitial to close, which happens only once the looper
        // runs.
        assertEquals(0, done.get());
        idle();
        assertEquals(1, done.get());
    }

    @Test
    public void noFillTriesTwiceThenStopsAndShowCallsBackAtOnce() {
        // With fill off every request fails: the slot ends with retryCount 2, not loading and
        // empty.
        AdId slot = AdTracker.getAdSlot6();
        slot.loadAd();
        idle();
        assertFalse(slot.loading);
        assertFalse(slot.hasLoadedAd());
        assertEquals(2, slot.retryCount);

        slot.showAd(activity, onDone());
        // With nothing loaded, showAd calls back at once, without idling.
        assertEquals(1, done.get());
    }

    @Test
    public void countersRiseAndLoadingStopsAtTheCap() {
        AdFill.fill = true;
        // Each show also counts a click, so shows and clicks rise together.
        AdFill.clickOnShow = true;
        AdId slot = AdTracker.getAdSlot4();
        loadAndShow(slot);
        loadAndShow(slot);
        assertEquals(2, count("I_INShow"));
        assertEquals(2, count("I_INClick"));
        assertEquals(2, count("allClick"));
        // Two shows reach the display cap of 2 set in setUp.
        assertTrue(slot.reachedLimit());

        slot.loadAd();
        // At the cap loadAd starts nothing, so loading is false even before idling.
        assertFalse(slot.loading);
        idle();
        assertFalse(slot.hasLoadedAd());
    }

    @Test
    public void nativeAdAppearsInTheAnimScreensContainerAndLeavesOnPause() {
        AdFill.fill = true;
        ActivityController<AnimActivity> anim = Robolectric.buildActivity(AnimActivity.class).setup();
        // Moves the main looper's clock 700 ms ahead so the screen's delayed ad work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        LinearLayout container = ((AnimActivityBinding) anim.get().getBinding()).adView;
        assertEquals(1, container.getChildCount());
        TextView title = container.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Test ad", title.getText().toString());
        assertEquals(1, count("N_ANIMShow"));

        // Pausing takes the ad view out of its container.
        anim.pause();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdAppearsOnTheResultScreenAndLeavesOnPause() {
        AdFill.fill = true;
        ActivityController<VResultActivity> result = Robolectric.buildActivity(VResultActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        LinearLayout container = result.get().getContentBinding().body;
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("A test native ad", ((TextView) ad.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.tv_action)).getText().toString());

        result.pause();
        assertEquals(0, container.getChildCount());
        // Stopping and destroying the activity ends its lifecycle before the test returns.
        result.stop().destroy();
    }

    @Test
    public void nativeAdLoadedBeforeTheCapIsNotShownOnceTheCapIsReached() {
        AdFill.fill = true;
        NativeAd slot = AdTracker.getAdSlot9();
        slot.loadAd();
        idle();
        assertTrue(slot.hasLoadedAd());
        // Writing 2 shows for today puts N_RESULT at its cap without showing anything.
        AdTracker.prefs.edit().putInt(AdTracker.dayKey() + "N_RESULTShow", 2).commit();

        ActivityController<VResultActivity> result = Robolectric.buildActivity(VResultActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // The ad loaded before the cap stays hidden once the screen finds the cap reached.
        assertEquals(0, result.get().getContentBinding().body.getChildCount());
        result.pause().stop().destroy();
    }

    @Test
    public void staleAdIsDroppedAfterFortyMinutes() {
        AdFill.fill = true;
        AdId slot = AdTracker.getAdSlot5();
        slot.loadAd();
        idle();
        // Moving loadTime back 41 minutes makes the ad older than 40 minutes; the next loadAd
        // drops it, and without idling no new one has arrived.
        slot.loadTime -= 41 * 60_000L;
        slot.loadAd();
        assertFalse(slot.hasLoadedAd());
    }

    @Test
    public void adAboveTheUsersLevelIsNeverRequested() {
        AdFill.fill = true;
        for (Ad ad : AdTracker.adRemote.getAds()) {
            // Every entry is raised to level L2, so loadAd never starts a request and loading
            // stays false.
            ad.setLevel("L2");
        }
        AdId slot = AdTracker.getAdSlot5();
        slot.loadAd();
        idle();
        assertFalse(slot.loading);
        assertFalse(slot.hasLoadedAd());
    }

    @Test
    public void paidEventsUpdateTheRevenueSum() {
        AdFill.fill = true;
        AdFill.paidMicros = 4000L;
        loadAndShow(AdTracker.getAdSlot3());
        // 4000 micros is 0.004 in currency units, kept as the running sum under gpts.
        assertEquals(0.004f, AdTracker.prefs.getFloat("gpts", 0f), 1e-6f);

        AdFill.paidMicros = 7000L;
        loadAndShow(AdTracker.getAdSlot3());
        // The second payment brings the sum to 0.011, past 0.01: the stored sum is back at 0 and a
        // Total_Ads_Revenue_001 event was logged next to the per-impression one.
        assertEquals(0f, AdTracker.prefs.getFloat("gpts", -1f), 1e-6f);
        List<String> names = new ArrayList<>();
        for (LogEventTask event : analytics.AnalyticsProvider.get().client.logged) {
            names.add(event.name);
        }
        assertTrue(names.contains("Ad_Impression_Revenue"));
        assertTrue(names.contains("Total_Ads_Revenue_001"));
    }
}
