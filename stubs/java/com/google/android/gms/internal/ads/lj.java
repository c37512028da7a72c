package com.google.android.gms.internal.ads;

import adsdk.AdFill;
import ipc.RemoteInterstitial;

/** Stand-in for the ad SDK's concrete interstitial, with its remote part (paid events). */
public final class lj extends qp {
    public RemoteInterstitial remoteInterstitial = new RemoteInterstitial();

    lj(String unitId) {
        super(unitId);
    }

    @Override
    protected void reportPaid() {
        if (remoteInterstitial != null) {
            remoteInterstitial.reportPaid(AdFill.paidValue());
        }
    }
}
