/*
 * Shows the start-up animation, titled Init, while startup ads load. setupViews starts the
 * animator and initEvents observes the start loader's loading state. onAfterInit then loads the
 * preload ad, starts the init countdown on this lifecycle, loads the start ad and retries showing
 * it.
 */
package com.solvotia.dott.inn.pages;

import android.animation.ObjectAnimator;

import androidx.lifecycle.LiveData;

import app.ads.BaseAdLoader;
import app.ads.AdTracker;

import app.base.BaseActivity;

import app.binding.AnimActivityBinding;

import com.solvotia.dott.in.R;
import com.solvotia.dott.inn.dotaAd.AdRemote;

import app.dialog.AnimBinding;
import dialog.AnimStartProperty;
import app.dialog.ObserverAdapter;

import lazy.LazyHolder;

import app.startup.ActionWrapper;

import app.config.CountdownTimer;

public final class AnimStartActivity extends BaseActivity {
    public static final int defaultCode;
    public final LazyHolder initController;
    public final LazyHolder animator;

    static {
        defaultCode = 0;
    }

    public AnimStartActivity() {
        super(AnimBinding.instance);
        // The later casts show the selectors: 1 yields the init CountdownTimer and 2 the
        // ObjectAnimator.
        AnimStartProperty controllerInit = new AnimStartProperty(this, 1);
        initController = new LazyHolder(controllerInit);
        AnimStartProperty animatorInit = new AnimStartProperty(this, 2);
        animator = new LazyHolder(animatorInit);
    }

    /**
     * Left empty, so this activity takes no action in this hook.
     */
    @Override
    public final void finishIfHidden() {}

    @Override
    public final void setupViews() {
        ((AnimActivityBinding) getBinding()).root.setBackgroundResource(R.mipmap.ic_bg1);
        ((ObjectAnimator) animator.getValue()).start();
        ((AnimActivityBinding) getBinding()).toolbar.setTitle("Init");
    }

    @Override
    public final void initEvents() {
        // Base wiring runs before the start loader's state is observed, with this activity as
        // lifecycle owner.
        super.initEvents();
        AdRemote remote = AdTracker.adRemote;
        LiveData state = AdTracker.startLoader().loadingState;
        ActionWrapper callback = new ActionWrapper(2, this);
        state.observe(this, new ObserverAdapter(1, callback));
    }

    @Override
    public final void onAfterInit() {
        AdRemote remote = AdTracker.adRemote;
        ((BaseAdLoader) AdTracker.preloadLoader.getValue()).loadAd();
        ((CountdownTimer) initController.getValue()).start(lifecycleRegistry);
        // The start ad is requested only after the init timer has started, and retryShow follows
        // right after loadAd.
        AdTracker.startLoader().loadAd();
        AdTracker.startLoader().retryShow();
    }
}
