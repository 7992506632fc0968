/*
 * Keeps a registration fragment's districtCode in step with a spinner whose first row is a
 * placeholder and whose later rows follow the districts list in order.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.model.lubes.PinodeDistrict;

import java.util.List;

public final class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {

	public final LoyaltyRegistrationFragment fragment;
	public final List<PinodeDistrict> districts;

	public DistrictSelectionListener(LoyaltyRegistrationFragment fragment, List<PinodeDistrict> districts) {
		this.fragment = fragment;
		this.districts = districts;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 selects nothing; the others map to districts[position - 1].
		if (position > 0) {
			// The spinner must have exactly one row more than the list, or this get throws
			// IndexOutOfBoundsException. For example, position 3 reads districts[2].
			PinodeDistrict district = this.districts.get(position - 1);
			// A null entry stores the text "null", not a null reference, because String.valueOf
			// turns a null object into that text.
			this.fragment.districtCode = String.valueOf(district != null ? district.getDistrict_Code() : null);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
