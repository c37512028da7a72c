/*
 * Sends the install referrer once per install. start checks a stored flag, then connects to the
 * store's referrer service. The setup callback posts the referrer with the device info and sets
 * the flag only after an OK answer.
 */
package app.startup;

import android.util.Log;

import app.base.UserChecker;
import app.device.DeviceInfo;
import app.network.NetworkClient;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.solvotia.dott.inn.base.DoApp;

/**
 * Start-up work of the main process (DoApp builds it as kind 2): reads the install referrer from
 * the store once per install and posts it with the device info.
 */
public final class StartupTask implements InstallReferrerStateListener {
    private final DoApp app;
    private InstallReferrerClient client;

    public StartupTask(int kind, DoApp app) {
        this.app = app;
    }

    public void start() {
        // The flag lives in the "user" prefs, so it lasts until the app's data is cleared.
        if (UserChecker.prefs.getBoolean("referrer_sent", false)) {
            return;
        }
        client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // Any other response code leaves the flag unset, so the next start tries again.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                NetworkClient.send(DeviceInfo.INSTANCE.buildReferrerJson(client.getInstallReferrer()), true);
                UserChecker.prefs.edit().putBoolean("referrer_sent", true).apply();
            }
        } catch (Exception e) {
            Log.d("StartupTask", e.toString());
        } finally {
            // The connection is closed whether the post succeeded, was skipped or threw.
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
