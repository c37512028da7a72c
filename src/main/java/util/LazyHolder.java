package util;

import android.content.SharedPreferences;

import app.config.ConfigStore;
import app.util.ResultUtils;

import com.solvotia.dott.inn.base.DoApp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

/**
 * Start hook: applies again the remote configs ConfigStore saved on an earlier run. With no server
 * list saved yet, the one the app ships (assets/servers.json) is applied.
 */
public final class LazyHolder {
    public static void initialize() {
        SharedPreferences prefs = ConfigStore.prefs;
        ConfigStore.saveBaseConfig(prefs.getString("baseConfig", ""));
        String servers = prefs.getString("vConfig", "");
        // Only an empty saved list falls back to the shipped asset. Any non-empty saved list wins.
        ConfigStore.saveVConfig(servers.length() > 0 ? servers : shippedServers());
        ConfigStore.saveAdConfig(prefs.getString("adConfig", ""));
    }

    private static String shippedServers() {
        // try-with-resources closes the stream whether the read succeeds or fails.
        try (InputStream in = DoApp.appHolder.getContext().getAssets().open("servers.json")) {
            return new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable asset is logged rather than thrown, so start-up goes on.
            ResultUtils.logError(e);
            return "";
        }
    }
}
