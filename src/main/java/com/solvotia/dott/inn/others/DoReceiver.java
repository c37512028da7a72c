/*
 * Handles broadcast actions and, for recognised ones, brings up MainActivity through a
 * PendingIntent. Broadcasts are ignored unless the shared VpnState.action is BLANK. ADD_TIME sets
 * MainActivity.adPending, HOME only opens the screen, and CONNECT records a connect request unless
 * VpnManager reports a connection.
 */
package com.solvotia.dott.inn.others;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.AppHolder;

import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.pages.MainActivity;

import lazy.LazyHolder;

import vpn.VpnAction;
import vpn.VpnManager;
import vpn.VpnState;

public final class DoReceiver extends BroadcastReceiver {
    public static void launchMainActivity() {
        try {
            AppHolder appHolder = DoApp.appHolder;
            // Each call takes the current VpnState.requestCode and then increments it, so each
            // call uses a different request code. FLAG_IMMUTABLE supplies the mutability flag that
            // newer Android versions require.
            PendingIntent.getActivity(appHolder.getContext(), VpnState.requestCode++,
                    new Intent(appHolder.getContext(), MainActivity.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).send();
        } catch (PendingIntent.CanceledException e) {
            // send throws CanceledException if the intent was cancelled. It is rethrown unchecked,
            // so the method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // If any action is already in progress, the broadcast is dropped entirely.
        if (VpnState.action != VpnAction.BLANK) {
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "ADD_TIME":
                    MainActivity.adPending = true;
                    break;
                case "HOME":
                    break;
                case "CONNECT":
                    LazyHolder lazyInstance = VpnManager.lazyInstance;
                    // When already connected, no request is recorded and no activity is launched.
                    if (VpnManager.isConnected()) {
                        return;
                    }
                    VpnState.action = VpnAction.CON;
                    break;
                default:
                    // Unknown actions return without launching anything, and a null action falls
                    // through doing nothing.
                    return;
            }
            launchMainActivity();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
