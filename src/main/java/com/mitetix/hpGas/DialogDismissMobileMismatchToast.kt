/*
 * Closes the dialog, then shows the mobile-number-mismatch error if the fragment still has an
 * activity.
 */
package com.mitetix.hpGas

import android.app.Dialog
import com.mitetix.R
import com.mitetix.utility.showErrorDialog

class DialogDismissMobileMismatchToast(val fragment: LpgBookingFragment) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        fragment.activity?.showErrorDialog(fragment.getString(R.string.lpg_mobile_no_different))

    }
}
