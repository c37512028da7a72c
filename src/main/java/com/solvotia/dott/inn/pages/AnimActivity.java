/*
 * Shows a scanning animation while a connect or disconnect runs. VpnState.action picks the branch
 * in onAfterInit. CON loads the connect ad, starts the connect timer and sets the title
 * Connecting. Any other action uses the disconnect ad, the disconnect timer and the title
 * Disconnecting. Either way the result and anim ads are then loaded and showing the anim ad is
 * retried. initEvents subscribes to the anim loader's loading state.
 */
package com.solvotia.dott.inn.pages;

import android.animation.ObjectAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import app.ads.AdTracker;

import app.base.BaseActivity;

import app.binding.AnimActivityBinding;

import com.solvotia.dott.in.R;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import app.dialog.AnimBinding;
import dialog.ConditionalProperty;
import app.dialog.ObserverAdapter;

import lazy.LazyHolder;

import app.startup.ActionWrapper;

import app.config.CountdownTimer;

import vpn.VpnAction;
import vpn.VpnState;

public final class AnimActivity extends BaseActivity {
    public static final int defaultCode;
    public final LazyHolder connectController;
    public final LazyHolder disconnectController;
    public final LazyHolder scanAnimator;

    static {
        defaultCode = 0;
    }

    public AnimActivity() {
        super(AnimBinding.instance);
        // Each holder gets a ConditionalProperty with its own selector number. The later casts
        // show what each yields: 4 gives the connect CountdownTimer, 2 the disconnect timer and 0
        // the scan ObjectAnimator.
        ConditionalProperty connectInit = new ConditionalProperty(this, 4);
        connectController = new LazyHolder(connectInit);
        ConditionalProperty disconnectInit = new ConditionalProperty(this, 2);
        disconnectController = new LazyHolder(disconnectInit);
        ConditionalProperty animatorInit = new ConditionalProperty(this, 0);
        scanAnimator = new LazyHolder(animatorInit);
    }

    /**
     * Left empty, so this activity takes no action in this hook.
     */
    @Override
    public final void finishIfHidden() {}

    @Override
    public final void setupViews() {
        ((AnimActivityBinding) getBinding()).root.setBackgroundResource(R.mipmap.ic_bg2);
        ((AnimActivityBinding) getBinding()).anim.setImageResource(R.mipmap.ic_scanning2);
        ((ObjectAnimator) scanAnimator.getValue()).start();
    }

    @Override
    public final void initEvents() {
        // Base event wiring runs first. Then the anim loader's state is observed with this
        // activity as owner, so updates stop once it is destroyed.
        super.initEvents();
        AdRemote remote = AdTracker.adRemote;
        LiveData state = AdTracker.animLoader().loadingState;
        ActionWrapper callback = new ActionWrapper(1, this);
        state.observe(this, new ObserverAdapter(0, callback));
    }

    @Override
    public final void onAfterInit() {
        VpnAction action = VpnState.action;
        VpnAction connect = VpnAction.CON;
        // The selected timer receives this activity's lifecycle registry when started.
        LifecycleRegistry registry = lifecycleRegistry;
        Toolbar toolbar;
        String title;
        // Only CON counts as connecting. BLANK or any other action takes the disconnect branch.
        if (action == connect) {
            AdRemote remote = AdTracker.adRemote;
            AdTracker.connectLoader().loadAd();
            ((CountdownTimer) connectController.getValue()).start(registry);
            toolbar = ((AnimActivityBinding) getBinding()).toolbar;
            title = "Connecting";
        } else {
            AdRemote remote = AdTracker.adRemote;
            AdTracker.disconnectLoader().loadAd();
            ((CountdownTimer) disconnectController.getValue()).start(registry);
            toolbar = ((AnimActivityBinding) getBinding()).toolbar;
            title = "Disconnecting";
        }
        toolbar.setTitle(title);
        // These loads run on both branches after the title is set, and retryShow follows loadAd on
        // the anim loader.
        AdRemote remote = AdTracker.adRemote;
        AdTracker.resultLoader().loadAd();
        AdTracker.animLoader().loadAd();
        AdTracker.animLoader().retryShow();
    }
}
