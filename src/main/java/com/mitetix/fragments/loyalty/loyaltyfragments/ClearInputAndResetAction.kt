/*
 * Dialog callback for the registration fragment that dismisses the dialog first, then empties the
 * pincode field and resets the district spinner.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

class ClearInputAndResetAction(val fragment: LoyaltyRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        dlg.dismiss()
        fragment.binding.etPincode.setText("")
        fragment.resetDistrictSpinner()
    }
}
