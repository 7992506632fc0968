/*
 * Spinner listener that turns a chosen row into a district code on AddressProofFragment. It reads
 * the matching Data entry from the fragment's getPincodeList() and passes its getDistrict_Code(),
 * as a string, to setDistrictId.
 */
package com.mitetix.sideMenu.kyc.submodules;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data;

public final class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AddressProofFragment fragment;

    public DistrictSelectionListener(AddressProofFragment addressProofFragment) {
        this.fragment = addressProofFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item;
        String districtCode;
        // spinner positions are shifted by one against the district list
        if (position > 0) {
            AddressProofFragment crudeFragment = this.fragment;
            item = crudeFragment.getPincodeList().get(position - 1);
            districtCode = "" + ((Data) item).getDistrict_Code();
            crudeFragment.setDistrictId(districtCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
