/*
 * Takes JSON strings for three configurations, parses each with Gson into its model, installs the
 * result into a shared static holder and then saves the raw string in shared preferences. Each
 * save method keeps the same order: skip empty input, parse, install, persist. Exceptions inside
 * the try are caught and logged, and because persisting comes last, a string that fails to parse
 * is neither installed nor stored.
 */
package app.config;

import android.content.SharedPreferences;

import app.ads.AdTracker;
import app.cache.VConfigStore;
import kotlin.jvm.internal.Intrinsics;
import app.util.ResultUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.base.utils.StringListType;
import com.solvotia.dott.inn.base.utils.DoInfo;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ConfigStore {
    /**
     * Built when the class is first loaded, so the context from DoApp.appHolder must already be
     * available before any member here is touched.
     */
    public static final SharedPreferences prefs = DoApp.appHolder.getContext().getSharedPreferences("PokA", 0);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    public static void saveBaseConfig(String str) {
        // Empty input returns at once and keeps the previous config; a null argument throws here,
        // outside the try, so it is not logged.
        if (str.length() == 0) {
            return;
        }
        try {
             Object fromJson = new Gson().fromJson(str, DoInfo.class);
            // Gson yields null for JSON such as "null"; this check then throws, the catch logs it
            // and neither DoApp.info nor the stored string changes.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            DoApp.info = (DoInfo) fromJson;
            // commit() writes synchronously on the calling thread, and its boolean result is
            // ignored.
            prefs.edit().putString("baseConfig", str).commit();
        } catch (Throwable th) {
            ResultUtils.logError(th);
        }
    }

    public static void saveVConfig(String str) {
        if (str.length() == 0) {
            return;
        }
        try {
            ArrayList vConfigs = VConfigStore.configs;
            Object fromJson = new Gson().fromJson(str, TypeToken.get(new StringListType().getType()));
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            VConfigStore.update((List) fromJson);
            prefs.edit().putString("vConfig", str).commit();
        } catch (Throwable th) {
            ResultUtils.logError(th);
        }
    }

    public static void saveAdConfig(String str) {
        if (str.length() == 0) {
            return;
        }
        try {
            AdRemote adRemote = AdTracker.adRemote;
            Object fromJson = new Gson().fromJson(str, AdRemote.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            AdTracker.adRemote = (AdRemote) fromJson;
            // The ad slot reloads right after the new AdRemote is installed, before saving; if
            // loadAd throws, the new AdRemote stays in place but the string is not persisted.
            AdTracker.getAdSlot4().loadAd();
            prefs.edit().putString("adConfig", str).commit();
        } catch (Throwable th) {
            ResultUtils.logError(th);
        }
    }

}
