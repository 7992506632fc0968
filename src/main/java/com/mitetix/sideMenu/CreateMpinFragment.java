/*
 * Create-MPIN screen set up in onViewCreated. It binds the view, attaches a
 * CreateMpinClickListener to the binding, sets the header to the create-MPIN string, hides the
 * badge, profile and title, shows the logo, builds a PreferenceStore from the attached context and
 * logs the start event. onDestroy hides the logo and title again.
 */
package com.mitetix.sideMenu;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.constants.PreferenceStore;
import com.mitetix.dashboard.MpinViewModel;
import com.mitetix.databinding.SideMenuProfileBinding;

public final class CreateMpinFragment extends SideMenuCreateMpinHiltFragment {

    public SideMenuProfileBinding binding;

    public PreferenceStore loader;

    public MpinViewModel repository;

    public static final int DEFAULT_FLAG = 0x00;

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLogoImage().setVisibility(View.GONE);
        getTitleText().setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = SideMenuProfileBinding.bind(view);
        bindViews();

        CreateMpinClickListener viewModelListener = new CreateMpinClickListener();
        binding.setViewModel(viewModelListener);

        binding.topHeader.title.setText(getString(R.string.create_mpin));

        setNotificationBadgeDefault(this, View.GONE, 2);
        setProfileVisibility(View.GONE);
        loadProfileIcon();

        getLogoImage().setVisibility(View.VISIBLE);
        getTitleText().setVisibility(View.GONE);

        // requireContext throws if the fragment is not attached; inside onViewCreated it is
        // attached, and each view creation replaces the previous store with a new one.
        loader = new PreferenceStore(requireContext());

        trackEvent(this, "Change_MPIN_Start");
    }

    public final class CreateMpinClickListener {

        // JAVA: the binding's submit click reaches the screen through its listener
        public final CreateMpinFragment fragment = CreateMpinFragment.this;
    }

}
