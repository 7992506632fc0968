/*
 * Change-MPIN screen. onViewCreated binds the view, attaches a ChangeMpinSubmitListener to the
 * binding, sets the header text, shows the logo, hides the title, profile and badge, and logs the
 * start event. On submit the three inputs go to MpinViewModel.Companion.validateChangeMpin, and
 * its result is observed with ChangeMpinHandler. onDestroy hides the logo and title that
 * onViewCreated had changed.
 */
package com.mitetix.sideMenu;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.dashboard.MpinViewModel;
import com.mitetix.databinding.ProfileEditBinding;
import com.mitetix.extensions.ObserverExtensionsKt;

public final class ChangeMpinFragment extends ChangeMpinConstraintHiltFragment {

    public ProfileEditBinding binding;

    public MpinViewModel repository;

    public ChangeMpinSubmitListener submitListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the logo visibility set in onViewCreated.
        getLogoImage().setVisibility(View.GONE);
        getTitleText().setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding must be assigned before getBinding is used, because getBinding returns the field
        // as it is, which is null until onViewCreated runs.
        binding = ProfileEditBinding.bind(view);
        bindViews();

        submitListener = new ChangeMpinSubmitListener();
        getBinding().setViewModel(submitListener);

        getBinding().topHeader.headerTitle.setText(getString(R.string.tv_change_mpin));

        getLogoImage().setVisibility(View.VISIBLE);
        getTitleText().setVisibility(View.GONE);

        setProfileVisibility(View.GONE);
        loadProfileIcon();

        setNotificationBadgeDefault(this, View.GONE, 2);

        trackEvent(this, "Change_MPIN_Start");
    }

    public final ProfileEditBinding getBinding() {
        ProfileEditBinding b = this.binding;
        return b;
    }

    public final class ChangeMpinSubmitListener {

        /** The fragment, for the data-binding class that reaches it from this listener. */
        public final ChangeMpinFragment fragment = ChangeMpinFragment.this;

        /**
         * Reads the old and new MPIN as strings at click time, then hands them to
         * observeChangeMpin.
         */
        public final void onSubmit() {
            String oldMpin = String.valueOf(getBinding().oldMpinInput.getText());
            String newMpin = String.valueOf(getBinding().newMpinInput.getText());

            observeChangeMpin(oldMpin, newMpin);
        }

        private void observeChangeMpin(String oldMpin, String newMpin) {
            // The argument order is old MPIN, then new, then confirmation. The confirmation is
            // read here rather than in onSubmit. ChangeMpinHandler keeps the old and new values
            // for use after the check.
            ObserverExtensionsKt.observeInOwner(
                    ChangeMpinFragment.this,
                    MpinViewModel.Companion.validateChangeMpin(oldMpin, newMpin, String.valueOf(getBinding().confirmMpinInput.getText())),
                    new ChangeMpinHandler(ChangeMpinFragment.this, oldMpin, newMpin)
            );
        }
    }

}
