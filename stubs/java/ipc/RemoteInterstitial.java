package ipc;

import android.os.RemoteException;

import adsdk.AdRevenueValue;

/** Stand-in for the ad SDK's remote interstitial: keeps the paid-event callback and reports to it. */
public final class RemoteInterstitial {
    private CallbackStub callback;

    public void setCallback(CallbackStub callback) throws RemoteException {
        this.callback = callback;
    }

    public void reportPaid(AdRevenueValue value) {
        if (callback != null && value != null) {
            callback.listener.onPaidEvent(value);
        }
    }
}
