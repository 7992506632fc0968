/*
 * Shows the preset generation screen: after the superclass inflates fragment_preset_generation,
 * onViewCreated binds that view, sets the title, passes View.GONE to the badge and profile
 * helpers, and sets a new PresetFuelHolder as the binding's presetFuel variable.
 */
package com.mitetix.fragments.payBypayCode.presetfuel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.PresetFuelBinding;

public final class PresetGenerationFragment extends PresetGenerationHiltFragment {
    public PresetFuelBinding binding;


    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the already inflated view rather than inflating a second copy; the layout id
        // matches the one PresetGenerationHiltFragment passes up.
        this.binding = (PresetFuelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_preset_generation);

        setTitle(0, "Preset Generation");
        loadProfileIcon();

        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        setProfileVisibility(View.GONE);

        PresetFuelBinding presetFuelBinding = this.binding;
        if (presetFuelBinding == null) {
            presetFuelBinding = null;
        }

        presetFuelBinding.setPresetFuel(new PresetFuelHolder());
    }

    /**
     * Being an inner class, each holder is tied to the fragment instance that created it.
     */
    public final class PresetFuelHolder {
        /** The fragment, for the generated binding's click code. */
        public final PresetGenerationFragment fragment = PresetGenerationFragment.this;

        public PresetFuelHolder() {
        }
    }
}
