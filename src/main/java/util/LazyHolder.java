package util;

import android.content.SharedPreferences;

import app.config.ConfigStore;

/** Start hook: applies again the remote configs ConfigStore saved on an earlier run. */
public final class LazyHolder {
    public static void initialize() {
        SharedPreferences prefs = ConfigStore.prefs;
        ConfigStore.saveBaseConfig(prefs.getString("baseConfig", ""));
        ConfigStore.saveVConfig(prefs.getString("vConfig", ""));
        ConfigStore.saveAdConfig(prefs.getString("adConfig", ""));
    }
}
