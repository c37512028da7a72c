/*
 * Listens for the events of one AdId loader and reports them back to it. Failures and closes run
 * the owner callback. A finished load wires a remote callback onto the loaded ad and marks it
 * shown, and with autoShow set it starts the next load at once.
 */
package app.ads;

import android.os.RemoteException;

import adsdk.AdEventListener;

import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.vt0;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import config.AdFlags;
import events.AdEventAction;
import kotlin.jvm.functions.Function0;
import ipc.CallbackStub;
import ipc.RemoteInterstitial;
import loaded.LoadedAd;
import logging.AdLog;

public final class AdCallback extends AdEventListener {
    public final AdId ad;
    public final Function0 owner;
    public final boolean autoShow;

    @Override
    public final void onAdClicked() {
        AdRemote remote = AdTracker.adRemote;
        AdTracker.recordClick(ad.unitId);
    }

    @Override
    public final void onAdFailedToLoad(vt0 loadAdError) {
        owner.invoke();
        ad.loadedAd = null;
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdClosed() {
        boolean suppressed = AdFlags.suppressCallbacks;
        if (!suppressed) {
            owner.invoke();
        }
    }

    @Override
    public final void onAdLoaded() {
        BaseAdLoader baseAd = ad;
        LoadedAd refreshed = (LoadedAd) baseAd.loadedAd;
        if (refreshed != null) {
            // A remote callback is attached only when a loaded ad is present, and it is built with
            // code 19 and the loader. A RemoteException is logged rather than thrown, so onAdShown
            // below still runs.
            AdEventAction callback = new AdEventAction(19, baseAd);
            lj remoteAd = (lj) refreshed;
            try {
                RemoteInterstitial remoteInterstitial = remoteAd.remoteInterstitial;
                if (remoteInterstitial != null) {
                    remoteInterstitial.setCallback(new CallbackStub(
                            callback));
                }
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
        baseAd.onAdShown();
        // With autoShow set, a fresh load is requested right after this one is shown, so the
        // loader is filled again for the next time.
        if (autoShow) {
            baseAd.loadAd();
        }
    }

    public AdCallback(
            AdId adId, Function0 onDone,
            boolean z
    ) {
        this.ad = adId;
        this.owner = onDone;
        this.autoShow = z;
    }

}
