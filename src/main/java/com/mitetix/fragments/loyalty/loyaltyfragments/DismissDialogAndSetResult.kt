/*
 * Dialog callback that dismisses the dialog and then calls popBackStack(1) on the registration
 * fragment.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

class DismissDialogAndSetResult(val fragment: LoyaltyRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        dlg.dismiss()
        fragment.popBackStack(1)
    }
}
