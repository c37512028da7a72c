/*
 * Holds the ad state shared by all loaders: one holder per AdSlot, the remote ad configuration and
 * a private preferences file of per-day counters. Counter keys are the day stamp followed by "all"
 * or an ad tag, then "Show" or "Click". recordClick here and BaseAdLoader.onAdShown increment the
 * counters, and BaseAdLoader.reachedLimit compares them with the caps in adRemote. Typed getters
 * and screen-named aliases cast each slot's held value to AdId or NativeAd.
 */
package app.ads;

import android.content.SharedPreferences;

import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class AdTracker {
    /**
     * BaseAdLoader reads the global display and click caps from this object and searches its ad
     * list by tag.
     */
    public static AdRemote adRemote = new AdRemote();

    public static final common.LazyHolder adSlot1;

    public static final common.LazyHolder adSlot10;

    public static final common.LazyHolder adSlot2;

    public static final common.LazyHolder adSlot3;

    public static final common.LazyHolder adSlot4;

    public static final common.LazyHolder adSlot5;

    public static final common.LazyHolder adSlot6;

    public static final common.LazyHolder adSlot7;

    public static final common.LazyHolder adSlot8;

    public static final common.LazyHolder adSlot9;

    // Formats the day prefix of the daily show/click counter keys.
    public static final SimpleDateFormat dayFormat;

    /**
     * Opened in mode 0 inside the static initializer, so DoApp.Companion.getApp() must already
     * return the application when AdTracker is first touched.
     */
    public static final SharedPreferences prefs;

    static {
        AdSlot slot1Factory = AdSlot.INTERSTITIAL_ANIM;
        adSlot1 = new common.LazyHolder(slot1Factory);
        AdSlot slot2Factory = AdSlot.INTERSTITIAL_CONNECT;
        adSlot2 = new common.LazyHolder(slot2Factory);
        AdSlot slot3Factory = AdSlot.INTERSTITIAL_DISMISS;
        adSlot3 = new common.LazyHolder(slot3Factory);
        AdSlot slot4Factory = AdSlot.INTERSTITIAL_IN;
        adSlot4 = new common.LazyHolder(slot4Factory);
        AdSlot slot5Factory = AdSlot.INTERSTITIAL_LOADING;
        adSlot5 = new common.LazyHolder(slot5Factory);
        AdSlot slot6Factory = AdSlot.INTERSTITIAL_OUT;
        adSlot6 = new common.LazyHolder(slot6Factory);
        AdSlot slot7Factory = AdSlot.NATIVE_ANIM2;
        adSlot7 = new common.LazyHolder(slot7Factory);
        AdSlot slot8Factory = AdSlot.NATIVE_ANIM;
        adSlot8 = new common.LazyHolder(slot8Factory);
        AdSlot slot9Factory = AdSlot.NATIVE_RESULT;
        adSlot9 = new common.LazyHolder(slot9Factory);
        AdSlot slot10Factory = AdSlot.SPARE;
        adSlot10 = new common.LazyHolder(slot10Factory);
        prefs = DoApp.Companion.getApp().getSharedPreferences("dota", 0);
        dayFormat = new SimpleDateFormat("yyyyMMdd");
    }

    /**
     * The counters reset at local midnight because this prefix changes then; keys from earlier
     * days are left in place and are no longer read.
     */
    public static String dayKey() {
        return dayFormat.format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Raises today's overall count and this tag's count in one synchronous commit. A missing key
     * reads as 0, so the first click stores 1.
     */
    public static void recordClick(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        String allClickKey = dayKey() + "allClick";
        SharedPreferences sharedPreferences = prefs;
        int i = sharedPreferences.getInt(allClickKey, 0);
        int tagClicks = sharedPreferences.getInt(dayKey() + tag + "Click", 0);
        sharedPreferences.edit().putInt(dayKey() + "allClick", i + 1).putInt(dayKey() + tag + "Click", tagClicks + 1).commit();
    }

    /**
     * The cast requires slot 4's factory to produce an AdId.
     */
    public static AdId getAdSlot4() {
        return (AdId) adSlot4.get();
    }

    /**
     * Each getter casts whatever its slot holds, so a slot whose factory yields the other type
     * throws ClassCastException here.
     */
    public static NativeAd getAdSlot9() {
        return (NativeAd) adSlot9.get();
    }

    public static AdId getAdSlot6() {
        return (AdId) adSlot6.get();
    }

    /**
     * The cast requires slot 2's factory to produce an AdId.
     */
    public static AdId getAdSlot2() {
        return (AdId) adSlot2.get();
    }

    public static NativeAd getAdSlot7() {
        return (NativeAd) adSlot7.get();
    }

    public static AdId getAdSlot1() {
        return (AdId) adSlot1.get();
    }

    public static NativeAd getAdSlot8() {
        return (NativeAd) adSlot8.get();
    }

    public static AdId getAdSlot3() {
        return (AdId) adSlot3.get();
    }

    public static AdId getAdSlot5() {
        return (AdId) adSlot5.get();
    }

    // The screens' names for the slots they load and observe.
    public static final common.LazyHolder preloadLoader = adSlot1;
    /**
     * These aliases must stay below the static block, because static initializers run in textual
     * order; placed above it, they would copy null.
     */
    public static final common.LazyHolder adLoaderLazy = adSlot1;
    public static final common.LazyHolder adSlotLoaderLazy = adSlot10;

    /**
     * Screen accessors map to slots as follows: start 7, anim 8, connect 2, disconnect 3, result
     * 9.
     */
    public static NativeAd startLoader() {
        return getAdSlot7();
    }

    public static NativeAd animLoader() {
        return getAdSlot8();
    }

    public static AdId connectLoader() {
        return getAdSlot2();
    }

    public static AdId disconnectLoader() {
        return getAdSlot3();
    }

    public static NativeAd resultLoader() {
        return getAdSlot9();
    }
}
