/*
 * Shows the server list in a RecyclerView whose adapter is created lazily through
 * ServerAdapterFactory and laid out vertically with a spacing decoration between items. Instead of
 * calling super, finishIfHidden starts a new CountdownTimer built with PrefChecker.prefsRef and a
 * ServerCallback, bound to the lifecycle registry.
 */
package com.solvotia.dott.inn.pages;

import app.base.BaseActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.CountdownTimer;

import app.binding.RecyclerToolbarBinding;

import ui.ServersBinding;
import ui.ServerAdapterFactory;
import app.dialog.ServerAdapter;
import app.dialog.PrefChecker;
import app.dialog.SpacingDecoration;

import lazy.LazyHolder;

import callback.ServerCallback;

import app.listener.DialogClickListener;

public final class ServersActivity extends BaseActivity<RecyclerToolbarBinding> {

   public static final int DEFAULT_SELECTION = 0;

   public final LazyHolder serverAdapterLazy;

   public ServersActivity() {
      super(ServersBinding.instance);
      serverAdapterLazy = new LazyHolder(new ServerAdapterFactory(this, 1));
   }

   @Override
   public final void finishIfHidden() {
      // No super call is made here, so what follows depends on the ServerCallback this fresh timer
      // receives.
      new CountdownTimer(
            0,
            3,
            PrefChecker.prefsRef,
            new ServerCallback(3, this)
      ).start(lifecycleRegistry);
   }

   @Override
   public final void setupViews() {
      // The first get creates the adapter and later gets return the same instance.
      getContentBinding().recyclerView.setAdapter((ServerAdapter) serverAdapterLazy.get());
      RecyclerView recyclerView = getContentBinding().recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      getContentBinding().recyclerView.addItemDecoration(new SpacingDecoration());
   }

   @Override
   public final void initEvents() {
      super.initEvents();

      getContentBinding().toolbar.setNavigationOnClickListener(
            new DialogClickListener(8, this)
      );
   }
}
