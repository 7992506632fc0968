/*
 * Back-press handler that, instead of the default back navigation, uses the SharePaycodeFragment
 * passed in to show a new ProductTypeFragment in content_frame, tagged with that class's name.
 */
package com.mitetix.fragments.payBypayCode;

import androidx.activity.OnBackPressedCallback;

import com.mitetix.R;

public final class PaycodeBackPressCallback extends OnBackPressedCallback {

   public PaycodeBackPressCallback(SharePaycodeFragment fragment) {
      // Enabled from construction, so it takes back presses as soon as it is registered.
      super(true);
      this.fragment = fragment;
   }


   @Override
   public final void handleOnBackPressed() {
      this.fragment.showFragment(new ProductTypeFragment(), R.id.content_frame, true, ProductTypeFragment.class.getName(), true);

   }

   public final SharePaycodeFragment fragment;
}
