/*
 * Screen with two tabs, a request page and a status page, shown in a ViewPager whose adapter lives
 * on the child fragment manager. onViewCreated binds the layout, reads the INTENT_DATA_1 flag into
 * isFreeGasStoveService and sets the header and labels from it. It then fills the adapter and
 * attaches MandatoryInspectionPageListener to the pager. selectTab swaps divider visibility, moves
 * the pager and refreshes one label for index 0 or 1. Every binding access assumes onViewCreated
 * has already run.
 */
package com.mitetix.suvidha;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mitetix.R;
import com.mitetix.adapter.TabPagerAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.MandatoryInspectionBinding;

public final class MandatoryInspectionFragment extends BaseFragment {

    /**
     * Set in onViewCreated; until then, any access through it throws NullPointerException.
     */
    public MandatoryInspectionBinding binding;
    /**
     * Built on getChildFragmentManager, so its pages are child fragments of this screen.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * False unless the arguments carry INTENT_DATA_1 as true. It switches every label between
     * service and inspection wording.
     */
    public boolean isFreeGasStoveService;

    public static final void selectTab(MandatoryInspectionFragment mandatoryInspectionFragment, int i) {
        MandatoryInspectionBinding mandatoryInspectionBinding = null;
        // Index 0 shows topDivider, hides bottomDivider, animates to page 0 and resets
        // subtitleText. Index 1 mirrors this for page 1 and titleText, and any other index does
        // nothing.
        if (i == 0) {
            MandatoryInspectionBinding mandatoryInspectionBinding2 = mandatoryInspectionFragment.binding;
            // Assigning null to a null reference keeps it null, so a missing binding fails at the
            // next dereference with NullPointerException.
            if (mandatoryInspectionBinding2 == null) {
                mandatoryInspectionBinding2 = null;
            }
            mandatoryInspectionBinding2.topDivider.setVisibility(View.VISIBLE);
            MandatoryInspectionBinding mandatoryInspectionBinding3 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding3 == null) {
                mandatoryInspectionBinding3 = null;
            }
            mandatoryInspectionBinding3.bottomDivider.setVisibility(View.GONE);
            MandatoryInspectionBinding mandatoryInspectionBinding4 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding4 == null) {
                mandatoryInspectionBinding4 = null;
            }
            mandatoryInspectionBinding4.viewPager.setCurrentItem(0, true);
            MandatoryInspectionBinding mandatoryInspectionBinding5 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding5 != null) {
                mandatoryInspectionBinding = mandatoryInspectionBinding5;
            }
            TextView textView = mandatoryInspectionBinding.subtitleText;
            String str = "Service Request";
            // With the flag true the subtitle reads "Service Request", otherwise the
            // inspection_request string, matching the first tab label.
            textView.setText(mandatoryInspectionFragment.isFreeGasStoveService ? str : mandatoryInspectionFragment.getString(R.string.inspection_request));
        } else if (i == 1) {
            MandatoryInspectionBinding mandatoryInspectionBinding6 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding6 == null) {
                mandatoryInspectionBinding6 = null;
            }
            mandatoryInspectionBinding6.topDivider.setVisibility(View.GONE);
            MandatoryInspectionBinding mandatoryInspectionBinding7 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding7 == null) {
                mandatoryInspectionBinding7 = null;
            }
            mandatoryInspectionBinding7.bottomDivider.setVisibility(View.VISIBLE);
            MandatoryInspectionBinding mandatoryInspectionBinding8 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding8 == null) {
                mandatoryInspectionBinding8 = null;
            }
            mandatoryInspectionBinding8.viewPager.setCurrentItem(1, true);
            MandatoryInspectionBinding mandatoryInspectionBinding9 = mandatoryInspectionFragment.binding;
            if (mandatoryInspectionBinding9 != null) {
                mandatoryInspectionBinding = mandatoryInspectionBinding9;
            }
            TextView textView2 = mandatoryInspectionBinding.titleText;
            // Uses literals rather than resources: "Service Status" when the flag is set, "Check
            // Status" otherwise.
            textView2.setText(mandatoryInspectionFragment.isFreeGasStoveService ? "Service Status" : "Check Status");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MandatoryInspectionBinding bind = MandatoryInspectionBinding.bind(view);
        this.binding = bind;
        Bundle arguments = getArguments();
        // Bundle.getBoolean returns false for a missing key, so absent arguments and an absent key
        // give the same default.
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("INTENT_DATA_1");
        }
        this.isFreeGasStoveService = z;
        bindViews();
        MandatoryInspectionBinding mandatoryInspectionBinding = this.binding;
        MandatoryInspectionBinding lastBinding = null;
        if (mandatoryInspectionBinding == null) {
            mandatoryInspectionBinding = null;
        }
        // Example: with INTENT_DATA_1 true the header is free_gas_stove_services and the tabs read
        // "Service Request" and "Service Status". With it false the header is mandatory_inspection
        // and the tabs use inspection_request and "Check Status".
        mandatoryInspectionBinding.topHeader.headerTitle.setText(getString(this.isFreeGasStoveService ? R.string.free_gas_stove_services : R.string.mandatory_inspection));
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        loadProfileIcon();
        setProfileVisibility(View.GONE);
        MandatoryInspectionCallback mandatoryInspectionCallback = new MandatoryInspectionCallback();
        MandatoryInspectionBinding mandatoryInspectionBinding2 = this.binding;
        if (mandatoryInspectionBinding2 == null) {
            mandatoryInspectionBinding2 = null;
        }
        mandatoryInspectionBinding2.setModel(mandatoryInspectionCallback);
        BaseFragment.trackEvent(this, "LPG_Profile");
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        MandatoryInspectionRequestFragment mandatoryInspectionFragment2 = new MandatoryInspectionRequestFragment();
        Bundle bundle2 = new Bundle();
        // Only the request page receives the flag; the status page is created without arguments.
        bundle2.putBoolean("INTENT_DATA_1", this.isFreeGasStoveService);
        mandatoryInspectionFragment2.setArguments(bundle2);
        String string = this.isFreeGasStoveService ? "Service Request" : getString(R.string.inspection_request);
        String string2 = this.isFreeGasStoveService ? "Service Status" : "Check Status";
        // Pages are added in tab order, request at index 0 and status at index 1, which are the
        // page numbers selectTab uses.
        TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
        if (tabPagerAdapter != null) {
            tabPagerAdapter.addFragment(mandatoryInspectionFragment2, string);
        }
        TabPagerAdapter tabPagerAdapter2 = this.pagerAdapter;
        if (tabPagerAdapter2 != null) {
            tabPagerAdapter2.addFragment(new MandatoryInspectionStatusFragment(), string2);
        }
        MandatoryInspectionBinding mandatoryInspectionBinding3 = this.binding;
        if (mandatoryInspectionBinding3 == null) {
            mandatoryInspectionBinding3 = null;
        }
        // The adapter is filled before it is attached, so the pager starts with both pages.
        mandatoryInspectionBinding3.viewPager.setAdapter(this.pagerAdapter);
        MandatoryInspectionBinding mandatoryInspectionBinding4 = this.binding;
        if (mandatoryInspectionBinding4 == null) {
            mandatoryInspectionBinding4 = null;
        }
        // These initial labels equal what selectTab writes, so switching tabs changes only the
        // dividers and the page.
        mandatoryInspectionBinding4.subtitleText.setText(this.isFreeGasStoveService ? "Service Request" : getString(R.string.inspection_request));
        MandatoryInspectionBinding mandatoryInspectionBinding5 = this.binding;
        if (mandatoryInspectionBinding5 == null) {
            mandatoryInspectionBinding5 = null;
        }
        mandatoryInspectionBinding5.titleText.setText(this.isFreeGasStoveService ? "Service Status" : "Check Status");
        MandatoryInspectionBinding mandatoryInspectionBinding6 = this.binding;
        if (mandatoryInspectionBinding6 != null) {
            lastBinding = mandatoryInspectionBinding6;
        }
        // Attached after setAdapter, so setting up the adapter happens before the listener exists.
        lastBinding.viewPager.addOnPageChangeListener(new MandatoryInspectionPageListener(this));
    }

    /**
     * Uses fragment_mandatory_inspection as the layout passed to BaseFragment.
     */
    public MandatoryInspectionFragment() {
        super(R.layout.fragment_mandatory_inspection);
    }

    /**
     * Model object handed to the binding; as an inner class it holds a reference to the fragment
     * that created it.
     */
    public final class MandatoryInspectionCallback {
        public MandatoryInspectionCallback() {
        }

        // JAVA: the binding's click handlers reach the screen through its callback
        public final MandatoryInspectionFragment owner = MandatoryInspectionFragment.this;
    }
}
