/*
 * Fragment that binds the fastlane form to its view and shows the VEHICLEREGNO and VEHICLETAGNO
 * argument strings in its first and second labels.
 */
package com.mitetix.fastlane;

import android.os.Bundle;
import android.view.View;

import com.mitetix.databinding.FastlaneFormBinding;

public final class PresetFuelAmountFragment extends HiltPresetFuelAmountFragment
{

    public static final int INITIAL_STATE = 0;

    // layout binding for preset fuel UI
    public FastlaneFormBinding binding;

    public String vehicleRegNo;

    public String vehicleTagNo;

    public final class PresetFuelHandler
    {
        /** The fragment, for the data-binding class that reaches it from this handler. */
        public final PresetFuelAmountFragment getFragment() {
            return PresetFuelAmountFragment.this;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding =
                FastlaneFormBinding.bind(view);
        // The handler gives the layout's data binding a route back to this fragment through
        // getFragment.
        binding.setModel(new PresetFuelHandler());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle missing these keys yields "0"; with no arguments at all the fields keep
            // their earlier values, null on a fresh instance.
            vehicleRegNo = bundle.getString("VEHICLEREGNO", "0");
            vehicleTagNo = bundle.getString("VEHICLETAGNO", "0");
        }

        binding.firstLabel.setText(vehicleRegNo);
        binding.secondLabel.setText(vehicleTagNo);
    }

}
