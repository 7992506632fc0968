/*
 * Same steps as ClearInputAndResetAction: dismiss the dialog, blank the pincode input, then reset
 * the district spinner on the fragment.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

class ClearInputAndResetAlt(val fragment: LoyaltyRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        dlg.dismiss()
        with(fragment) {
            binding.etPincode.setText("")
            resetDistrictSpinner()
        }
    }
}
