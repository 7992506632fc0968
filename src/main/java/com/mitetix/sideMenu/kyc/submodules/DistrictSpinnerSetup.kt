/*
 * Attaches the fragment's current district adapter to the given spinner with the custom drop-down
 * row layout, and preselects the entry matching the fragment's stored district name.
 */
package com.mitetix.sideMenu.kyc.submodules

import androidx.appcompat.widget.AppCompatSpinner
import com.mitetix.R

class DistrictSpinnerSetup(
    private val fragment: AddressProofFragment, private val districtSpinner: AppCompatSpinner
) : () -> Unit {

    override fun invoke() {
        fragment.districtAdapter?.setDropDownViewResource(R.layout.sample_myspinner)
        districtSpinner.setAdapter(fragment.districtAdapter)
        // With no adapter, no selection is made.
        fragment.districtAdapter?.let {
            districtSpinner.setSelection(
                it.getPosition(
                    fragment.addressLine2Value ?: ""
                )
            )
        }
    }
}
