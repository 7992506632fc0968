/*
 * Two-tab screen that pairs a SurakshaHouseReplacementFragment page with a
 * SuvidhaStatusCheckFragment page in a ViewPager. onViewCreated binds the layout, sets the header
 * and top-bar state, installs a TabUpdater as the binding's viewModel and fills a TabPagerAdapter
 * on the child fragment manager. It then adds SuraKsHaLpgHousePageListener to the pager. selectTab
 * and TabUpdater.updateTabs both write bottomView, topView and the pager page: the first with
 * fixed values per index, the second with values the caller supplies.
 */
package com.mitetix.suvidha;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.adapter.TabPagerAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.SuraKsHaLpgHouseBinding;

public final class SuraKsHaLpgHouseFragment extends HiltSuraKsHaLpgHouseFragmentBase {

    /**
     * Assigned in onViewCreated; selectTab and TabUpdater throw NullPointerException if used
     * before that.
     */
    public SuraKsHaLpgHouseBinding binding;
    /**
     * Recreated on each onViewCreated against the child fragment manager.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * Index 0 shows bottomView, hides topView and selects page 0. Index 1 does the reverse. Other indexes are
     * ignored. Needs binding set by onViewCreated.
     */
    public static final void selectTab(SuraKsHaLpgHouseFragment suraKsHaLpgHouseFragment, int i) {
        SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding = null;
        if (i == 0) {
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding2 = suraKsHaLpgHouseFragment.binding;
            // This branch keeps null as null, so a missing binding surfaces as
            // NullPointerException on the next line.
            if (suraKsHaLpgHouseBinding2 == null) {
                suraKsHaLpgHouseBinding2 = null;
            }
            suraKsHaLpgHouseBinding2.bottomView.setVisibility(View.VISIBLE);
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding3 = suraKsHaLpgHouseFragment.binding;
            if (suraKsHaLpgHouseBinding3 == null) {
                suraKsHaLpgHouseBinding3 = null;
            }
            suraKsHaLpgHouseBinding3.topView.setVisibility(View.GONE);
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding4 = suraKsHaLpgHouseFragment.binding;
            if (suraKsHaLpgHouseBinding4 != null) {
                suraKsHaLpgHouseBinding = suraKsHaLpgHouseBinding4;
            }
            // The second argument, true, makes the page change animate.
            suraKsHaLpgHouseBinding.pager.setCurrentItem(0, true);
        } else if (i == 1) {
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding5 = suraKsHaLpgHouseFragment.binding;
            if (suraKsHaLpgHouseBinding5 == null) {
                suraKsHaLpgHouseBinding5 = null;
            }
            suraKsHaLpgHouseBinding5.bottomView.setVisibility(View.GONE);
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding6 = suraKsHaLpgHouseFragment.binding;
            if (suraKsHaLpgHouseBinding6 == null) {
                suraKsHaLpgHouseBinding6 = null;
            }
            suraKsHaLpgHouseBinding6.topView.setVisibility(View.VISIBLE);
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding7 = suraKsHaLpgHouseFragment.binding;
            if (suraKsHaLpgHouseBinding7 != null) {
                suraKsHaLpgHouseBinding = suraKsHaLpgHouseBinding7;
            }
            suraKsHaLpgHouseBinding.pager.setCurrentItem(1, true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SuraKsHaLpgHouseBinding bind = SuraKsHaLpgHouseBinding.bind(view);
        // Stored first, so that selectTab and TabUpdater can reach the views.
        this.binding = bind;
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("INTENT_DATA_1");
        }
        bindViews();
        SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding = this.binding;
        SuraKsHaLpgHouseBinding lastBinding = null;
        if (suraKsHaLpgHouseBinding == null) {
            suraKsHaLpgHouseBinding = null;
        }
        // The header uses the same suraksha_lpg_house string as the first tab label.
        suraKsHaLpgHouseBinding.headerBinding.headerTitle.setText(getString(R.string.suraksha_lpg_house));
        // Shared top bar: the text title is hidden, the logo is shown and the profile view is
        // hidden below.
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        loadProfileIcon();
        setProfileVisibility(View.GONE);
        TabUpdater tabUpdater = new TabUpdater();
        SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding2 = this.binding;
        if (suraKsHaLpgHouseBinding2 == null) {
            suraKsHaLpgHouseBinding2 = null;
        }
        // Gives the layout's viewModel variable a TabUpdater bound to this fragment.
        suraKsHaLpgHouseBinding2.setViewModel(tabUpdater);
        BaseFragment.trackEvent(this, "LPG_Profile");
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The order of these calls fixes the indices: 0 is the replacement page and 1 the status
        // page, matching the page numbers selectTab uses.
        TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
        if (tabPagerAdapter != null) {
            String string = getString(R.string.suraksha_lpg_house);
            tabPagerAdapter.addFragment(new SurakshaHouseReplacementFragment(), string);
        }
        TabPagerAdapter tabPagerAdapter2 = this.pagerAdapter;
        if (tabPagerAdapter2 != null) {
            // The status tab label is a literal, not a string resource.
            tabPagerAdapter2.addFragment(new SuvidhaStatusCheckFragment(), "Check Status");
        }
        SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding3 = this.binding;
        if (suraKsHaLpgHouseBinding3 == null) {
            suraKsHaLpgHouseBinding3 = null;
        }
        // Both pages are added before setAdapter, so the pager opens with its full set of pages.
        suraKsHaLpgHouseBinding3.pager.setAdapter(this.pagerAdapter);
        SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding4 = this.binding;
        if (suraKsHaLpgHouseBinding4 != null) {
            lastBinding = suraKsHaLpgHouseBinding4;
        }
        // Added only after the adapter is attached.
        lastBinding.pager.addOnPageChangeListener(new SuraKsHaLpgHousePageListener(this));
    }

    public SuraKsHaLpgHouseFragment() {
        // Passes the fragment_suraksha_lpg_house layout to the base constructor.
        super(R.layout.fragment_suraksha_lpg_house);
    }

    /**
     * Inner class, so every call works on the current binding of the fragment that created it.
     */
    public final class TabUpdater {
        public TabUpdater() {
        }

        /**
         * i and i2 are the visibilities for bottomView and topView, and i3 is the page. updateTabs(0, 8, 0) has
         * the same effect as selectTab with 0.
         */
        public final void updateTabs(int i, int i2, int i3) {
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding = null;
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding2 = SuraKsHaLpgHouseFragment.this.binding;
            if (suraKsHaLpgHouseBinding2 == null) {
                suraKsHaLpgHouseBinding2 = null;
            }
            // Values go straight to setVisibility. View.GONE is 8 and View.VISIBLE is 0, so
            // updateTabs(8, 0, 1) mirrors selectTab with 1.
            suraKsHaLpgHouseBinding2.bottomView.setVisibility(i);
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding3 = SuraKsHaLpgHouseFragment.this.binding;
            if (suraKsHaLpgHouseBinding3 == null) {
                suraKsHaLpgHouseBinding3 = null;
            }
            suraKsHaLpgHouseBinding3.topView.setVisibility(i2);
            SuraKsHaLpgHouseBinding suraKsHaLpgHouseBinding4 = SuraKsHaLpgHouseFragment.this.binding;
            if (suraKsHaLpgHouseBinding4 != null) {
                suraKsHaLpgHouseBinding = suraKsHaLpgHouseBinding4;
            }
            suraKsHaLpgHouseBinding.pager.setCurrentItem(i3, true);
        }
    }
}
