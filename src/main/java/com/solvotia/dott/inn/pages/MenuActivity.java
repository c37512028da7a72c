/*
 * Shows the menu screen, whose toolbar navigation and three text views get click listeners in
 * initEvents. Each text view is wrapped in a DialogClickListener of kind 6 around a
 * MenuClickAction numbered 0, 1 and 2, while the toolbar uses kind 7 with the activity itself.
 */
package com.solvotia.dott.inn.pages;

import app.base.BaseActivity;

import android.view.View;

import app.binding.HeaderBinding;

import app.dialog.MenuBinding;
import ui.MenuClickAction;

import app.listener.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class MenuActivity extends BaseActivity<HeaderBinding> {

   public static final int DEFAULT_INDEX = 0;

   public MenuActivity() {
      super(MenuBinding.instance);
   }

   @Override
   public final void setupViews() {}

   @Override
   public final void initEvents() {
      super.initEvents();

      getContentBinding().toolbar.setNavigationOnClickListener(
            new DialogClickListener(7, this)
      );

      // The handler attached is picked by the MenuClickAction index, not by the local variable
      // name, which differs from the binding field it reads.
      View btnRate = getContentBinding().summaryText;
      Intrinsics.checkNotNullExpressionValue(btnRate, "btnRate");
      btnRate.setOnClickListener(
            new DialogClickListener(6, new MenuClickAction(this, 0))
      );

      View btnShare = getContentBinding().titleText;
      Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
      btnShare.setOnClickListener(
            new DialogClickListener(6, new MenuClickAction(this, 1))
      );

      View btnPolicy = getContentBinding().subtitleText;
      Intrinsics.checkNotNullExpressionValue(btnPolicy, "btnPolicy");
      btnPolicy.setOnClickListener(
            new DialogClickListener(6, new MenuClickAction(this, 2))
      );
   }
}
