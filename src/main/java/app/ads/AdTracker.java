package app.ads;

import android.content.SharedPreferences;

import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import java.text.SimpleDateFormat;

/**
 * Holds the remote ad config, the ten lazily created slot loaders, and the daily show and click
 * counters kept in preferences.
 */
public final class AdTracker {
    public static AdRemote adRemote = new AdRemote();

    /**
     * Each slot's loader is built by its factory on first get().
     */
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

    public static final SharedPreferences prefs;

    static {
        LoaderFactory slot1Factory = LoaderFactory.SLOT1;
        adSlot1 = new common.LazyHolder(slot1Factory);
        LoaderFactory slot2Factory = LoaderFactory.SLOT2;
        adSlot2 = new common.LazyHolder(slot2Factory);
        LoaderFactory slot3Factory = LoaderFactory.SLOT3;
        adSlot3 = new common.LazyHolder(slot3Factory);
        LoaderFactory slot4Factory = LoaderFactory.SLOT4;
        adSlot4 = new common.LazyHolder(slot4Factory);
        LoaderFactory slot5Factory = LoaderFactory.SLOT5;
        adSlot5 = new common.LazyHolder(slot5Factory);
        LoaderFactory slot6Factory = LoaderFactory.SLOT6;
        adSlot6 = new common.LazyHolder(slot6Factory);
        LoaderFactory slot7Factory = LoaderFactory.SLOT7;
        adSlot7 = new common.LazyHolder(slot7Factory);
        LoaderFactory slot8Factory = LoaderFactory.SLOT8;
        adSlot8 = new common.LazyHolder(slot8Factory);
        LoaderFactory slot9Factory = LoaderFactory.SLOT9;
        adSlot9 = new common.LazyHolder(slot9Factory);
        LoaderFactory slot10Factory = LoaderFactory.SLOT10;
        adSlot10 = new common.LazyHolder(slot10Factory);
        // Mode 0 is MODE_PRIVATE.
        prefs = DoApp.Companion.getInstance().getSharedPreferences("dota", 0);
        dayFormat = new SimpleDateFormat("yyyyMMdd");
    }

    /**
     * The day prefix is an eight-digit yyyyMMdd string in the device's default time zone. Counters
     * therefore start again from 0 when the day changes.
     */
    public static String dayKey() {
        return dayFormat.format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Adds one to today's overall click count and this tag's click count, using the keys
     * reachedLimit reads. Each key calls dayKey() separately, so near midnight the keys can fall
     * on different days.
     */
    public static void recordClick(String tag) {
        support.Checks.checkParam(tag, "tag");
        String allClickKey = dayKey() + "allClick";
        SharedPreferences sharedPreferences = prefs;
        int i = sharedPreferences.getInt(allClickKey, 0);
        int tagClicks = sharedPreferences.getInt(dayKey() + tag + "Click", 0);
        sharedPreferences.edit().putInt(dayKey() + "allClick", i + 1).putInt(dayKey() + tag + "Click", tagClicks + 1).commit();
    }

    /**
     * The cast requires slot 4's factory to produce a SlotAdLoader.
     */
    public static SlotAdLoader adSlot4Loader() {
        return (SlotAdLoader) adSlot4.get();
    }

    public static SlotAdLoader adSlot9Loader() {
        return (SlotAdLoader) adSlot9.get();
    }

    public static SlotAdLoader adSlot6Loader() {
        return (SlotAdLoader) adSlot6.get();
    }

    /**
     * The cast requires slot 2's factory to produce a PanelAdLoader.
     */
    public static PanelAdLoader adSlot2Loader() {
        return (PanelAdLoader) adSlot2.get();
    }

    public static SlotAdLoader adSlot7Loader() {
        return (SlotAdLoader) adSlot7.get();
    }

    public static PanelAdLoader adSlot1Loader() {
        return (PanelAdLoader) adSlot1.get();
    }

    public static SlotAdLoader adSlot8Loader() {
        return (SlotAdLoader) adSlot8.get();
    }

    public static PanelAdLoader adSlot3Loader() {
        return (PanelAdLoader) adSlot3.get();
    }
}
