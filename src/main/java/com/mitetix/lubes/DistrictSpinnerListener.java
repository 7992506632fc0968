/*
 * Spinner listener that turns the chosen row into AddNewAddressFragment's selected district code,
 * which it looks up by position in the fragment's item list.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data;

public final class DistrictSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddNewAddressFragment screen;

    public DistrictSpinnerListener(AddNewAddressFragment addNewAddressFragment) {
        this.screen = addNewAddressFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The a_2 calls bracket the handler: v runs on both the normal and the exceptional path,
        // and the throwable is then rethrown unchanged.
        com.dynatrace.android.callback.a_2.u(view);
        try {
            AddNewAddressFragment screen = this.screen;
            // position must be a valid index into getItemListExtra(), so that list has to match
            // the spinner rows one to one.
            screen.setSelectedDistrict(String.valueOf(screen.getItemListExtra().get(position).getDistrict_Code()));
            com.dynatrace.android.callback.a_2.v();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.v();
            throw e;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
