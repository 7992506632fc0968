package com.mitetix.fragments.payBypayCode;

import androidx.activity.OnBackPressedCallback;

import com.mitetix.base.BaseFragment;

public final class PaycodeBackPressCallback extends OnBackPressedCallback {

   public PaycodeBackPressCallback(SharePaycodeFragment fragment) {
      // Enabled from creation, so it handles back presses as soon as it is registered.
      super(true);
      this.fragment = fragment;
   }


   @Override
   public final void handleOnBackPressed() {
      // Back always opens a new ProductTypeFragment tagged with its class name.
      BaseFragment.showFragment(this.fragment, new ProductTypeFragment(), 0, false, ProductTypeFragment.class.getName(), true, 6);

   }

   public final SharePaycodeFragment fragment;
}
