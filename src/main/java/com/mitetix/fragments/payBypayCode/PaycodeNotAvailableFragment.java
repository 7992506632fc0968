/*
 * Fragment whose only work happens on view creation. It binds the view to BaseEmptyBinding, titles
 * the screen with the view-active-paycode string, passes View.GONE to the notification badge setup
 * and to profile visibility, and loads the profile icon.
 */
package com.mitetix.fragments.payBypayCode;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.BaseEmptyBinding;

public final class PaycodeNotAvailableFragment extends NotAvailablePaycodeHiltFragment {

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      BaseEmptyBinding binding = BaseEmptyBinding.bind(view);
      setTitle(0, getString(R.string.title_view_active_paycode));
      BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
      loadProfileIcon();
      setProfileVisibility(View.GONE);
   }
}
