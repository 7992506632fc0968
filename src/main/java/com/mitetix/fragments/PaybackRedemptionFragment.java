/*
 * Sets up a single-tab pager screen when its view is created. It binds the layout, sets the header
 * title and toolbar visibility through BaseFragment helpers, and fills a TabPagerAdapter with one
 * RedeemPaybackFragment titled CUSTOMER. PaybackPageChangeListener later reads the public binding
 * field on each page change.
 */
package com.mitetix.fragments;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.adapter.TabPagerAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.ViewPagerBinding2;

public final class PaybackRedemptionFragment extends BaseFragment {

    public ViewPagerBinding2 binding;
    public static final int defaultTab = 0;
    public TabPagerAdapter pagerAdapter;

    public PaybackRedemptionFragment() {
        super(R.layout.fragment_payback_redemption_viewpager_constraint);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before the listener is added, since the listener reads this field whenever a
        // page is selected.
        binding = ViewPagerBinding2.bind(view);
        bindViews();

        PaybackBindingHandler handler = new PaybackBindingHandler();
        binding.setViewState(handler);
        binding.includedHeader.titleText.setText(getString(R.string.title_payback_redeem));
        getLogoImage().setVisibility(View.VISIBLE);
        getTitleText().setVisibility(View.GONE);
        setNotificationBadgeVisibility(View.GONE, true);
        setProfileVisibility(View.GONE);
        loadProfileIcon();

        // The child fragment manager ties the tab fragment's lifecycle to this fragment instead of
        // the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new RedeemPaybackFragment(), "CUSTOMER");
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new PaybackPageChangeListener(this));
    }

    public final class PaybackBindingHandler {
        // JAVA: the pager binding's click handler reaches the screen through its handler
        public final PaybackRedemptionFragment fragment = PaybackRedemptionFragment.this;
    }
}
