/*
 * Dialog callback that closes the dialog, then shows the LPG mobile-number mismatch error only if
 * the fragment is still attached to an activity.
 */
package com.mitetix.hpGas

import android.app.Dialog
import com.mitetix.R
import com.mitetix.utility.showErrorDialog

class DismissDialogShowMobileMismatch(private val fragment:LpgBookingFragment ): Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.activity?.let {
            showErrorDialog(it, fragment.getString(R.string.lpg_mobile_no_different))
        }
    }

}
