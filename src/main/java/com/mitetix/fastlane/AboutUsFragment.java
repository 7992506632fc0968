/*
 * Shows the about-us screen: BaseFragment gets the layout, then onViewCreated binds the inflated
 * view with data binding, hands the binding a click handler tied to this fragment, sets the header
 * title from resources and shows the logo in place of the title text.
 */
package com.mitetix.fastlane;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.FastlaneItemBinding;

public final class AboutUsFragment extends BaseFragment {
    public FastlaneItemBinding binding;

    public AboutUsFragment() {
        super(R.layout.fragment_about_us_constraint);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FastlaneItemBinding fastlaneItemBinding = (FastlaneItemBinding) DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
        this.binding = fastlaneItemBinding;
        bindViews();
        // The handler is an inner class that holds this fragment, so the fragment stays reachable
        // for as long as the binding holds the handler.
        this.binding.setFastlaneItem(new AboutUsClickHandler());
        this.binding.topHeader.headerTitle.setText(getString(R.string.title_about_us));
        // The logo takes the title's place here.
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
    }

    public final class AboutUsClickHandler {
        /** The screen this handler belongs to, for the generated binding's click code. */
        public final AboutUsFragment fragment = AboutUsFragment.this;

        public AboutUsClickHandler() {
        }
    }
}
