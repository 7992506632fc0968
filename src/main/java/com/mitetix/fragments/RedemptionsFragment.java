/*
 * Sets up a two-tab pager screen when its view is created. After binding the layout it sets the
 * header title and toolbar state through BaseFragment helpers, then adds an HppayCoinsFragment tab
 * titled CUSTOMER followed by a GyftrRedemptionFragment tab titled LPG. That order fixes the page
 * indexes, 0 and 1, that RedemptionsPageChangeListener switches on.
 */
package com.mitetix.fragments;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.adapter.TabPagerAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.FragmentPagerBinding;

public final class RedemptionsFragment extends BaseFragment {

    public static final int defaultTab = 0;

    public TabPagerAdapter pagerAdapter;

    public FragmentPagerBinding binding;

    public RedemptionsFragment() {
        super(R.layout.fragment_happy_coins_redemptions);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored in a public field because the page listener reads it on every page selection.
        binding = FragmentPagerBinding.bind(view);
        bindViews();

        RedemptionsBindingHandler handler = new RedemptionsBindingHandler();
        binding.setFragmentItem(handler);
        binding.includedBinding.titleText.setText(getString(R.string.redeem_points));
        getLogoImage().setVisibility(View.VISIBLE);
        getTitleText().setVisibility(View.GONE);
        setNotificationBadgeVisibility(View.GONE, true);
        setProfileVisibility(View.GONE);
        loadProfileIcon();

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new HppayCoinsFragment(), "CUSTOMER");
        if (pagerAdapter != null) {
            pagerAdapter.addFragment(new GyftrRedemptionFragment(), "LPG");
        }
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new RedemptionsPageChangeListener(this));
    }

    /**
     * An inner class, so each handler holds the enclosing fragment and fragment() returns it.
     */
    public final class RedemptionsBindingHandler {
        // JAVA: the binding's tab clicks reach the screen through its handler
        public RedemptionsFragment fragment() {
            return RedemptionsFragment.this;
        }
    }
}
