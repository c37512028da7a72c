/*
 * Shows the outcome screen after a connection attempt. setupViews reads ResultState to pick either
 * the success visuals, along with a hide task one second out, or the failure visuals with the card
 * and the last stored error. initEvents registers lifecycle-bound observers on ResultState's live
 * data and on ad slot 9's loading state, plus click handlers on the toolbar navigation, card,
 * footer and container. onAfterInit clears VpnState.action and asks ad slot 9 to load and show,
 * and finishIfHidden starts a countdown tied to this screen's lifecycle.
 */
package com.solvotia.dott.inn.pages;

import app.base.BaseActivity;

import android.animation.AnimatorSet;
import android.view.View;

import app.dialog.DefaultAction;
import app.dialog.ObserverAdapter;
import app.dialog.RequestCallback;
import app.dialog.ResultAction;
import app.dialog.ResultObserver;
import app.dialog.VResultBinding;

import app.config.CountdownTimer;

import app.binding.CardLayoutBinding;

import com.solvotia.dott.in.R;

import app.ads.AdTracker;

import vpn.VpnAction;
import app.state.ErrorInfo;
import app.state.ErrorStore;
import app.state.ResultState;
import vpn.VpnState;

import app.util.LazyHolder;

import app.listener.DialogClickListener;

public final class VResultActivity extends BaseActivity<CardLayoutBinding> {

    public static final int defaultCode = 0;

    public final ResultObserver stateObserver = new ResultObserver(this, 0);

    /**
     * Built on first get; setupViews casts the value to AnimatorSet and starts it in both the
     * success and failure branches.
     */
    public final LazyHolder successAnimator = new LazyHolder(new ResultAction(this, 0));

    public VResultActivity() {
        super(VResultBinding.instance);
    }

    @Override
    public final void initEvents() {
        super.initEvents();

        // Two observers go on the same live data with this activity as owner, so both run on each
        // change and both stop when the activity is destroyed.
        ResultState.stateLiveData().observe(this, new ObserverAdapter(3, new ResultObserver(this, 1)));
        getContentBinding().toolbar.setNavigationOnClickListener(new DialogClickListener(9, this));
        ResultState.stateLiveData().observe(this, new ObserverAdapter(3, new ResultObserver(this, 2)));

        View v2 = getContentBinding().card;
        // The card is made visible only in the failure branch and the container only in the
        // success branch, so each click handler is reachable only for its own outcome.
        v2.setOnClickListener(new DialogClickListener(6, new ResultAction(this, 3)));

        View v1 = getContentBinding().footer;
        v1.setOnClickListener(new DialogClickListener(6, new ResultAction(this, 6)));

        View v = getContentBinding().container;
        v.setOnClickListener(new DialogClickListener(6, new ResultAction(this, 9)));

        // This observer is registered under the same lifecycle, so loading-state changes stop
        // reaching it once the screen is destroyed.
        AdTracker.getAdSlot9().loadingState.observe(this, new ObserverAdapter(3, new ResultObserver(this, 3)));
    }

    @Override
    public final void setupViews() {
        if (ResultState.isSuccess()) {
            getContentBinding().root.setBackgroundResource(R.mipmap.ic_bg1);
            getContentBinding().icon.setImageResource(R.mipmap.ic_img_s);
            getContentBinding().subtitle.setText("Succeeded!");
            getContentBinding().container.setVisibility(View.VISIBLE);
            // Removing before posting keeps a single pending hideTask, so repeated setupViews
            // calls fire it 1000 ms after the latest call, not once per call.
            ResultState.handler.removeCallbacks(ResultState.hideTask);
            ResultState.handler.postDelayed(ResultState.hideTask, 1000);
        } else {
            getContentBinding().root.setBackgroundResource(R.mipmap.ic_bg2);
            getContentBinding().icon.setImageResource(R.mipmap.ic_img_f);
            getContentBinding().subtitle.setText("Disconnected!");
            getContentBinding().card.setVisibility(View.VISIBLE);
            ErrorInfo error = ErrorStore.lastError;
            // With no stored error, the description and thumbnail keep whatever the layout sets.
            if(error != null){
                getContentBinding().description.setText(error.message);
                getContentBinding().thumbnail.setImageResource(error.iconRes);
            }
        }
        ((AnimatorSet) successAnimator.get()).start();
    }

    @Override
    public final void onAfterInit() {
        // WelcomeActivity sets CON only while action is BLANK, so this reset lets a later welcome
        // screen request a connection again.
        VpnState.action = VpnAction.BLANK;
        // Load is requested before show on the same slot; show waits for the load to finish, as
        // the connecting screen's does.
        AdTracker.getAdSlot9().loadAd();
        AdTracker.getAdSlot9().retryShow();
    }

    @Override
    public final void finishIfHidden() {
        // Passing lifecycleRegistry ties the countdown to this screen's lifecycle rather than
        // running it independently.
        new CountdownTimer(0, 3, DefaultAction.INSTANCE, new RequestCallback(this, 0))
                .start(lifecycleRegistry);
    }
}
