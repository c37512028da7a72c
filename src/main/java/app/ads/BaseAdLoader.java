/*
 * Drives one ad placement, keyed by adTag. loadAd checks the daily caps, the age of any held ad
 * and the remote config for the tag, and only then calls the subclass's show(). onAdLoaded,
 * reached through AdLoadListener, stores the result. onAdShown clears it, bumps the daily show
 * counters and may reload at once. trackRevenue sends one paid-event value to a background report
 * task, to measurement events with a running sub-cent total, to a purchase logger and to Adjust.
 */
package app.ads;

import loggersupport.LoggerCompanion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.dotaAd.Ad;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import kotlinx.coroutines.Dispatchers;

import events.PurchaseLoggerImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseAdLoader {
    // The network paid events are reported under.
    public static final String NETWORK = "AdMob";

    public final MutableLiveData<Long> loadingState;
    /**
     * Counts how many times nextAdIds has handed out ids since loadAd last picked a config.
     */
    public int retryCount;

    public final Class adType;

    public final String adTag;

    /**
     * A non-null value means an ad is ready. Both onAdShown and the expiry path in loadAd clear
     * it.
     */
    public Object loadedAd;

    /**
     * Holds the wall-clock millis of the last load and drives the 40-minute expiry; it is 0 when
     * no ad is held.
     */
    public long loadTime;

    /**
     * While this is true, loadAd leaves a held ad alone even when ConfigFlags.shouldReload()
     * allows a reload.
     */
    public boolean autoShow;

    /**
     * loadAd returns at once while this is true; onAdLoaded clears it.
     */
    public boolean loading;
    /**
     * Holds the remote config whose caps reachedLimit checks. It starts as a default Ad(adTag) and
     * is replaced by loadAd's tag lookup.
     */
    public Ad currentAd;

    public String loadIp;
    public String loadAdId;

    /**
     * The default Ad and the empty strings let reachedLimit and loadAd run before any load
     * completes.
     */
    public BaseAdLoader(Class adType, String adTag) {
        this.adTag = adTag;
        this.adType = adType;
        this.loadingState = new MutableLiveData<>(Long.valueOf(0L));
        this.currentAd = new Ad(adTag);
        this.loadIp = "";
        this.loadAdId = "";
    }

    /**
     * Receives the values AdLoadListener captured. Setting loadTime starts the expiry clock, and
     * clearing loading lets the next loadAd proceed.
     */
    public final void onAdLoaded(Object obj, String loadIp, String loadAdId, boolean autoShow) {
        Intrinsics.checkNotNullParameter(loadIp, "loadIp");
        Intrinsics.checkNotNullParameter(loadAdId, "loadAdId");
        this.loadedAd = obj;
        this.autoShow = autoShow;
        this.loadTime = System.currentTimeMillis();
        this.loading = false;
        this.loadAdId = loadAdId;
        this.loadIp = loadIp;
    }

    /**
     * network reaches only the report task and Adjust; the measurement events carry value,
     * currency and precision.
     */
    public final void trackRevenue(adsdk.AdRevenueValue value, String network) {
        String str;
        int i = value.precision;
        if (i == 0) {
            str = "UNKNOWN";
        } else if (i == 1) {
            str = "ESTIMATED";
        } else if (i == 2) {
            str = "PUBLISHER_PROVIDED";
        } else if (i != 3) {
            str = "Invalid";
        } else {
            str = "PRECISE";
        }
        // d is the value in currency units, as the 0.01 threshold of the "gpts" sum below expects.
        double d = value.valueMicros / 1000000.0;
        common.LazyHolder lazyHolder = config.ConfigFlags.holder;
        RevenueReport revenueReport = new RevenueReport(d, value, network, this, str);
        // The report runs on an IO coroutine, so this method does not wait for it. For example,
        // valueMicros 2500 arrives there as d = 0.0025.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new config.ReportTask(revenueReport, null));
        Bundle bundle = new Bundle();
        bundle.putDouble("value", d);
        bundle.putString("currency", (String) value.currencyCode);
        bundle.putString("precisionType", str);
        MeasurementClient analyticsClient = analytics.AnalyticsProvider.get().client;
        analyticsClient.getClass();
        analyticsClient.execute(new LogEventTask(analyticsClient, null, "Ad_Impression_Revenue", bundle, false));
        // Revenue is accumulated under "gpts" and reported as a total once it reaches 0.01
        SharedPreferences revenuePrefs = AdTracker.prefs;
        float f = revenuePrefs.getFloat("gpts", 0.0f);
        float f2 = (float) d;
        // The sum is done in float because the stored total is a float. Stored 0.006 plus 0.005
        // gives about 0.011, which reaches 0.01, so the total is sent and gpts resets to 0. Stored
        // 0.004 plus 0.005 stays below and is saved as 0.009.
        double d2 = f2 + f;
        if (d2 >= 0.01d) {
            Bundle bundle2 = new Bundle();
            bundle2.putDouble("value", d2);
            bundle2.putString("currency", (String) value.currencyCode);
            MeasurementClient totalClient = analytics.AnalyticsProvider.get().client;
            totalClient.getClass();
            totalClient.execute(new LogEventTask(totalClient, null, "Total_Ads_Revenue_001", bundle2, false));
            revenuePrefs.edit().putFloat("gpts", 0.0f).commit();
        } else {
            revenuePrefs.edit().putFloat("gpts", f + f2).commit();
        }
        // This is the same value as d, used by the purchase logger and Adjust. The BigDecimal is
        // built from its decimal string, so 0.0025 stays 0.0025.
        double d3 = (double) value.valueMicros / 1000000;
        LoggerCompanion loggerCompanion = events.PurchaseLogger.companion;
        DoApp app = DoApp.Companion.getApp();
        events.PurchaseLogger purchaseLogger = new events.PurchaseLogger(app);
        BigDecimal amount = new BigDecimal(String.valueOf(d3));
        // An unrecognised currency code makes Currency.getInstance throw, which ends the method
        // before the purchase and Adjust calls.
        Currency currency = Currency.getInstance((String) value.currencyCode);
        kotlin.Pair[] bundleParamArr = {new kotlin.Pair("precisionType", str)};
        // Packs the single precisionType pair by value type. The label is a String, so the
        // CharSequence branch stores it, and the throwing branches are not reached for this pair.
        Bundle parameters = new Bundle(1);
        kotlin.Pair param = bundleParamArr[0];
        String key = (String) param.getFirst();
        Object paramValue = param.getSecond();
        if (paramValue == null) {
            parameters.putString(key, null);
        } else if (paramValue instanceof Boolean) {
            parameters.putBoolean(key, (Boolean) paramValue);
        } else if (paramValue instanceof Byte) {
            parameters.putByte(key, ((Number) paramValue).byteValue());
        } else if (paramValue instanceof Character) {
            parameters.putChar(key, (Character) paramValue);
        } else if (paramValue instanceof Double) {
            parameters.putDouble(key, ((Number) paramValue).doubleValue());
        } else if (paramValue instanceof Float) {
            parameters.putFloat(key, ((Number) paramValue).floatValue());
        } else if (paramValue instanceof Integer) {
            parameters.putInt(key, ((Number) paramValue).intValue());
        } else if (paramValue instanceof Long) {
            parameters.putLong(key, ((Number) paramValue).longValue());
        } else if (paramValue instanceof Short) {
            parameters.putShort(key, ((Number) paramValue).shortValue());
        } else if (paramValue instanceof Bundle) {
            parameters.putBundle(key, (Bundle) paramValue);
        } else if (paramValue instanceof CharSequence) {
            parameters.putCharSequence(key, (CharSequence) paramValue);
        } else if (paramValue instanceof Parcelable) {
            parameters.putParcelable(key, (Parcelable) paramValue);
        } else if (paramValue instanceof boolean[]) {
            parameters.putBooleanArray(key, (boolean[]) paramValue);
        } else if (paramValue instanceof byte[]) {
            parameters.putByteArray(key, (byte[]) paramValue);
        } else if (paramValue instanceof char[]) {
            parameters.putCharArray(key, (char[]) paramValue);
        } else if (paramValue instanceof double[]) {
            parameters.putDoubleArray(key, (double[]) paramValue);
        } else if (paramValue instanceof float[]) {
            parameters.putFloatArray(key, (float[]) paramValue);
        } else if (paramValue instanceof int[]) {
            parameters.putIntArray(key, (int[]) paramValue);
        } else if (paramValue instanceof long[]) {
            parameters.putLongArray(key, (long[]) paramValue);
        } else if (paramValue instanceof short[]) {
            parameters.putShortArray(key, (short[]) paramValue);
        } else if (paramValue instanceof Object[]) {
            Class componentType = paramValue.getClass().getComponentType();
            Intrinsics.checkNotNull(componentType);
            if (Parcelable.class.isAssignableFrom(componentType)) {
                parameters.putParcelableArray(key, (Parcelable[]) paramValue);
            } else if (String.class.isAssignableFrom(componentType)) {
                parameters.putStringArray(key, (String[]) paramValue);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
                parameters.putCharSequenceArray(key, (CharSequence[]) paramValue);
            } else {
                if (!Serializable.class.isAssignableFrom(componentType)) {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key
                            + "\"");
                }
                parameters.putSerializable(key, (Serializable) paramValue);
            }
        } else if (!(paramValue instanceof Serializable)) {
            if (paramValue instanceof IBinder) {
                parameters.putBinder(key, (IBinder) paramValue);
            } else if (paramValue instanceof Size) {
                parameters.putSize(key, (Size) paramValue);
            } else {
                if (!(paramValue instanceof SizeF)) {
                    String canonicalName = paramValue.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                parameters.putSizeF(key, (SizeF) paramValue);
            }
        } else {
            parameters.putSerializable(key, (Serializable) paramValue);
        }
        PurchaseLoggerImpl loggerImpl = purchaseLogger.impl;
        loggerImpl.getClass();
        // Purchase logging is skipped when CrashGuard.isTracked returns true. Any Throwable it
        // raises goes to CrashGuard.report instead of propagating, so the Adjust report below
        // still runs.
        if (!error.guard.CrashGuard.isTracked(loggerImpl)) {
            try {
                if (purchases.PurchaseAutoLogging.isEnabled()) {
                    Log.w(PurchaseLoggerImpl.TAG,
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                }
                loggerImpl.logPurchase(amount, currency, parameters, false);
            } catch (Throwable e) {
                error.guard.CrashGuard.report(loggerImpl, e);
            }
        }
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(d3, (String) value.currencyCode);
        adjustAdRevenue.setAdRevenueNetwork(network);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    public final boolean hasLoadedAd() {
        return this.loadedAd != null;
    }

    /**
     * Gives at most two hand-outs per pick: retryCount 0 and 1 return the ids and step to 1 and 2,
     * and after that it returns null. Null or empty ids return null without counting.
     */
    public final String nextAdIds() {
        String ids = this.currentAd.getIds();
        if (ids != null && ids.length() != 0 && this.retryCount < 2) {
            this.retryCount++;
            return this.currentAd.getIds();
        }
        return null;
    }

    public abstract void show();

    public final void loadAd() {
        if (this.loading || reachedLimit()) {
            return;
        }
        // An ad held for more than 2,400,000 ms (40 minutes) is dropped. This call then returns,
        // so a later loadAd starts the fresh load.
        if (hasLoadedAd() && System.currentTimeMillis() - this.loadTime > 2400000L) {
            this.loadTime = 0L;
            this.loadedAd = null;
            return;
        }
        // Reloads when nothing is held, or when a held ad was not meant to auto-show and
        // ConfigFlags.shouldReload() agrees.
        if (!hasLoadedAd() || (!this.autoShow && config.ConfigFlags.shouldReload())) {
            AdRemote adRemote = AdTracker.adRemote;
            Intrinsics.checkNotNullParameter(this.adTag, "tag");
            Object next = null;
            // The first remote Ad whose tag equals adTag wins. If none matches, a default
            // Ad(adTag) is used, so currentAd never becomes null.
            for (Object candidate : AdTracker.adRemote.getAds()) {
                if (Intrinsics.areEqual(((Ad) candidate).getTag(), this.adTag)) {
                    next = candidate;
                    break;
                }
            }
            Ad ad = (Ad) next;
            if (ad == null) {
                ad = new Ad(this.adTag);
            }
            this.currentAd = ad;
            // A new pick restores the two attempts that nextAdIds allows.
            this.retryCount = 0;
            SharedPreferences sharedPreferences = app.base.UserChecker.prefs;
            // If UserChecker.hasLevel rejects the ad's level, the method returns without calling
            // show(), but the new currentAd is kept.
            if (!app.base.UserChecker.hasLevel(ad.getLevel())) {
                return;
            }
            show();
        }
    }

    // True once today's show or click cap is reached, either overall or for the current ad's tag.
    public final boolean reachedLimit() {
        AdRemote adRemote = AdTracker.adRemote;
        Ad currentAd = this.currentAd;
        Intrinsics.checkNotNullParameter(currentAd, "ad");
        String allShowKey = AdTracker.dayKey() + "allShow";
        SharedPreferences sharedPreferences = AdTracker.prefs;
        int allShows = sharedPreferences.getInt(allShowKey, 0);
        int allClicks = sharedPreferences.getInt(AdTracker.dayKey() + "allClick", 0);
        int tagShows = sharedPreferences.getInt(AdTracker.dayKey() + currentAd.getTag() + "Show", 0);
        int tagClicks = sharedPreferences.getInt(AdTracker.dayKey() + currentAd.getTag() + "Click", 0);
        // Each test uses >=, so a cap of 3 blocks once the count reaches 3, and a cap of 0 blocks
        // from the start.
        return allShows >= AdTracker.adRemote.getDisplay() || allClicks >= AdTracker.adRemote.getClick()
                || tagShows >= currentAd.getDisplay() || tagClicks >= currentAd.getClick();
    }

    /**
     * Clearing loadedAd first makes hasLoadedAd false, so the immediate reload for N_HOME and
     * N_DIALOG passes loadAd's checks. That reload runs before the counters below rise, so its cap
     * check does not yet count this show.
     */
    public final void onAdShown() {
        this.loadedAd = null;
        this.autoShow = false;
        this.loadTime = 0L;
        String str = this.adTag;
        if (Intrinsics.areEqual(str, "N_HOME") || Intrinsics.areEqual(str, "N_DIALOG")) {
            loadAd();
        }
        AdRemote adRemote = AdTracker.adRemote;
        Intrinsics.checkNotNullParameter(str, "tag");
        String allShowKey = AdTracker.dayKey() + "allShow";
        SharedPreferences sharedPreferences = AdTracker.prefs;
        int i = sharedPreferences.getInt(allShowKey, 0);
        int tagShows = sharedPreferences.getInt(AdTracker.dayKey() + str + "Show", 0);
        // These are the Show keys that reachedLimit reads; both rise together in one synchronous
        // commit.
        sharedPreferences.edit().putInt(AdTracker.dayKey() + "allShow", i + 1)
                .putInt(AdTracker.dayKey() + str + "Show", tagShows + 1).commit();
    }
}
