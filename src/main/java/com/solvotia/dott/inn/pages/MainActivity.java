/*
 * Runs the main screen that starts or stops the VPN and shows its state. A click on the switch
 * reaches toggleVpn, which stores the intended direction in VpnState.action and shows ad slots. It
 * then either refuses to connect when no time is left, asks for VPN permission, or calls
 * startVpnService. Each path that proceeds locks the screen through setConnectingState, and
 * onResume unlocks and redraws it from SessionManager and the selected server unless
 * skipNextResume is set. onAfterInit consumes the static adPending flag or the skip flag once;
 * otherwise it re-runs toggleVpn for a pending action.
 */
package com.solvotia.dott.inn.pages;

import dialogs.DialogKeyListener;

import app.base.BaseActivity;
import app.base.UserChecker;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.VpnService;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.DialogBinding;

import app.ads.AdTracker;

import adshow.AdPresenter;

import com.google.android.material.snackbar.Snackbar;
import com.solvotia.dott.in.R;
import com.vl.vlibrary.service.V2RayVpnService;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Dispatchers;

import vpn.VpnState;
import vpn.VpnAction;
import app.server.ServerRepository;
import session.SessionManager;
import session.VpnStateQueryTask;

import ui.ActionCallback;
import ui.FilterConstants;
import ui.MainBinding;
import app.dialog.ObserverAdapter;

import config.ConditionalProperty;
import vpn.VpnConfig;

import views.ClickBinder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import lazy.LazyHolder;

import app.config.CountdownTimer;


import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity<DialogBinding> {

   /**
    * Set outside this class; onAfterInit reads it once, clears it and shows an interstitial
    * instead of its usual work.
    */
   public static boolean adPending;
   /**
    * When true, onResume stops right after launching the state query and leaves the locked
    * connecting UI in place; startVpnService sets it, while onAfterInit and onPause clear it.
    */
   public boolean skipNextResume;

   public final LazyHolder statusLazy;
   public final LazyHolder serverListLazy;
   public final FilterConstants adCallback;

   public final ActivityResultLauncher vpnPermissionLauncher;

   /**
    * Holds the ObjectAnimator that setConnectingState starts and onResume ends, built on first
    * get.
    */
   public final LazyHolder switchAnimatorLazy;

   public MainActivity() {
      super(MainBinding.instance);
      statusLazy = new LazyHolder(new ActionCallback(this, 18));
      serverListLazy = new LazyHolder(new ActionCallback(this, 2));
      adCallback = new FilterConstants(this, 0);
      // Registered in the constructor because activity result launchers must be registered before
      // the activity is started; toggleVpn launches it with the system VPN consent intent.
      this.vpnPermissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DialogKeyListener(22, this)
      );
      switchAnimatorLazy = new LazyHolder(new ActionCallback(this, 0));
   }

   @Override
   public final void finishIfHidden() {
      super.finishIfHidden();
   }

   /**
    * Puts the screen into a busy state: the switch shows the loading image, its animator runs, and
    * all five buttons are disabled so no second action can begin until onResume re-enables them.
    */
   public final void setConnectingState() {
      getContentBinding().imageC.setImageResource(R.mipmap.ic_switch_loading);
      ((ObjectAnimator) switchAnimatorLazy.get()).start();
      getContentBinding().btnMenu.setEnabled(false);
      getContentBinding().btnServer.setEnabled(false);
      getContentBinding().btnSwitch.setEnabled(false);
      getContentBinding().btnAdd5.setEnabled(false);
      getContentBinding().btnAdd30.setEnabled(false);
   }

   @Override
   public final void setupViews() {}

   /**
    * Chooses the direction from SessionManager.isVpnActive and stores it in VpnState.action, which
    * onAfterInit later reads to decide whether to call this method again.
    */
   public final void toggleVpn() {
      if (SessionManager.isVpnActive()) {
         VpnState.action = VpnAction.DIS;
         setConnectingState();

         AdTracker.getAdSlot2().show();

         // The user level picks which ad slots are shown; only the second branch starts the
         // CountdownTimer held by serverListLazy, tied to this activity's lifecycle registry.
         if (UserChecker.hasLevel(UserChecker.resolveLevel().getLevel())) {
            AdTracker.getAdSlot7().show();
            AdTracker.getAdSlot6().show();
            AdTracker.getAdSlot3().showAd(
                  this,
                  new ActionCallback(this, 3)
            );
         } else {
            AdTracker.getAdSlot8().show();
            AdTracker.getAdSlot5().show();
            ((CountdownTimer) serverListLazy.get()).start(lifecycleRegistry);
         }
      } else {
         VpnState.action = VpnAction.CON;
         int count = SessionManager.getCount();
         // With no remaining or extra time (sum zero or negative), connecting is refused and an
         // auto-hiding snackbar is shown instead of starting the service.
         if (SessionManager.getExtra() + count <= 0) {
            View view = getContentBinding().root;
            ViewGroup group = null;
            // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen.
            while (true) {
               if (view instanceof CoordinatorLayout) {
                  group = (ViewGroup) view;
                  break;
               }
               // A FrameLayout that is not the content frame is kept as a fallback while the walk
               // continues upward, so the last one seen wins when no CoordinatorLayout or content
               // frame turns up; a root nested inside android.R.id.content stops at that frame.
               if (view instanceof FrameLayout) {
                  if (view.getId() == android.R.id.content) {
                     group = (ViewGroup) view;
                     break;
                  }
                  group = (ViewGroup) view;
               }
               if (view != null) {
                  ViewParent parent = view.getParent();
                  if (parent instanceof View) {
                     view = (View) parent;
                  } else {
                     view = null;
                  }
               }
               if (view == null) {
                  break;
               }
            }
            // Reached only when the walk ends at a view with no View parent and no FrameLayout or
            // CoordinatorLayout was met on the way.
            if (group == null) {
               throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Snackbar.make(group, "Times has passed!", Snackbar.LENGTH_SHORT).show();
            return;
         } else {
            // VpnService.prepare returns null when the user has already granted VPN permission, so
            // the service starts at once; otherwise the returned consent intent is launched and
            // its result goes to the launcher's listener.
            Intent intent = VpnService.prepare(getContext());
            if (intent == null) {
               startVpnService(false);
            } else {
               vpnPermissionLauncher.launch(intent);
            }
         }
      }
   }

   /**
    * Builds a VpnConfig from the selected server's name and config and sends it under the extra
    * key "config". With no selected server nothing is started, yet the screen is still locked by
    * setConnectingState.
    */
   public final void startVpnService(boolean skipResume) {
      skipNextResume = skipResume;

      app.server.ServerInfo selected = ServerRepository.selected;
      if (selected != null) {
         VpnConfig config = new VpnConfig(selected.name, selected.config);
         Application application = ConditionalProperty.context;
         Intent intent = new Intent(application.getApplicationContext(), V2RayVpnService.class);
         intent.putExtra("config", config);
         // From API level 26 background service starts are restricted, so a foreground service
         // start is used there; older levels use a plain startService.
         if (Build.VERSION.SDK_INT > 25) {
            ContextCompat.startForegroundService(application, intent);
         } else {
            application.startService(intent);
         }
      }

      setConnectingState();
   }

   @Override
   public final void onResume() {
      super.onResume();

      // The VpnStateQueryTask is launched on the IO dispatcher on every resume, before the skip
      // check, so the state query runs even when the rest of the refresh is skipped.
      BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new VpnStateQueryTask(null, null)
      );

      // Returning here keeps the animator running and the buttons disabled as setConnectingState
      // left them.
      if (skipNextResume) return;

      ((ObjectAnimator) switchAnimatorLazy.get()).end();

      app.server.ServerInfo selected = ServerRepository.selected;
      if (selected != null) {
         getContentBinding().labelB.setText(selected.name);
         getContentBinding().imageB.setImageResource(selected.imageRes);
      }

      // Visibility 0 is View.VISIBLE and 8 is View.GONE: the footer row shows while connected, and
      // while disconnected only when count plus extra is zero or negative, the same test toggleVpn
      // uses to refuse a connection.
      if (SessionManager.isVpnActive()) {
         getContentBinding().imageA.setImageResource(R.mipmap.ic_image_on);
         getContentBinding().imageC.setImageResource(R.mipmap.ic_switch_on);
         getContentBinding().root.setBackgroundResource(R.mipmap.ic_bg4);
         getContentBinding().footerRow.setVisibility(0);
      } else {
         getContentBinding().imageA.setImageResource(R.mipmap.ic_image_off);
         getContentBinding().imageC.setImageResource(R.mipmap.ic_switch_off);
         getContentBinding().root.setBackgroundResource(R.mipmap.ic_bg3);
         getContentBinding().footerRow.setVisibility(8);
         int count = SessionManager.getCount();
         if (SessionManager.getExtra() + count <= 0) {
            getContentBinding().footerRow.setVisibility(0);
         }
      }

      getContentBinding().btnMenu.setEnabled(true);
      getContentBinding().btnServer.setEnabled(true);
      getContentBinding().btnSwitch.setEnabled(true);
      getContentBinding().btnAdd5.setEnabled(true);
      getContentBinding().btnAdd30.setEnabled(true);
   }

   @Override
   public final void initEvents() {
      super.initEvents();

      // Both LiveData sources are observed with this activity as lifecycle owner, so their updates
      // stop once it is destroyed.
      LiveData data = ConditionalProperty.isRunning;
      FilterConstants stateObserver = new FilterConstants(this, 1);
      data.observe(this, new ObserverAdapter(2, stateObserver));

      LiveData sessionEvents = SessionManager.getSessionEvents();
      FilterConstants sessionObserver = new FilterConstants(this, 2);
      sessionEvents.observe(this, new ObserverAdapter(2, sessionObserver));

      // Each checkNotNullExpressionValue throws a NullPointerException naming the binding field if
      // that field is null, before any click handler is bound.
      ImageView btnMenu = getContentBinding().btnMenu;
      Intrinsics.checkNotNullExpressionValue(btnMenu, "btnMenu");
      ClickBinder.bindClick(btnMenu, new ActionCallback(this, 5));

      LinearLayout btnServer = getContentBinding().btnServer;
      Intrinsics.checkNotNullExpressionValue(btnServer, "btnServer");
      ClickBinder.bindClick(btnServer, new ActionCallback(this, 7));

      LinearLayout btnAdd5 = getContentBinding().btnAdd5;
      Intrinsics.checkNotNullExpressionValue(btnAdd5, "btnAdd5");
      ClickBinder.bindClick(btnAdd5, new ActionCallback(this, 10));

      LinearLayout btnAdd30 = getContentBinding().btnAdd30;
      Intrinsics.checkNotNullExpressionValue(btnAdd30, "btnAdd30");
      ClickBinder.bindClick(btnAdd30, new ActionCallback(this, 13));

      ConstraintLayout btnSwitch = getContentBinding().btnSwitch;
      Intrinsics.checkNotNullExpressionValue(btnSwitch, "btnSwitch");
      ClickBinder.bindClick(btnSwitch, new ActionCallback(this, 14));
   }

   @Override
   public final void onAfterInit() {
      // The cases are checked in order and only one runs: a pending ad first, then a pending skip,
      // and only otherwise is the stored action re-applied and ad slot 3 shown.
      if (adPending) {
         adPending = false;
         AdPresenter.showInterstitial(
               5L,
               this,
               new ActionCallback(this, 15),
               new ActionCallback(this, 16),
               adCallback
         );
         return;
      }
      if (skipNextResume) {
         skipNextResume = false;
         return;
      }

      // Only the action constants at ordinals 1 and 2 make toggleVpn run again; any other ordinal
      // falls through to the ad.
      int ordinal = VpnState.action.ordinal();
      if (ordinal == 1 || ordinal == 2) {
         toggleVpn();
      }

      AdTracker.getAdSlot3().show();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Clearing the flag on every pause means a skip can only affect a resume that follows
      // without an intervening pause.
      skipNextResume = false;
   }
}
