package com.mitetix.editprofile;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data;

/**
 * The district spinner of the profile form: position 0 is the "Select District" prompt; another
 * position keeps the district's code in selectedCity and its name as the list shows it in selectedState
 * (the names the profile load fills them under; the district list reselects that name when it loads again).
 */
public final class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileFragment fragment;

    public DistrictSelectionListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
            if (position > 0 && position - 1 < fragment.pincodes.size()) {
                Data district = fragment.pincodes.get(position - 1);
                fragment.selectedCity = String.valueOf(district.getDistrict_Code());
                fragment.selectedState = fragment.getDistricts().get(position);
            }
            com.dynatrace.android.callback.a_2.v();
        } catch (Throwable throwable) {
            com.dynatrace.android.callback.a_2.v();
            throw throwable;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
