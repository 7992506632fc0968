/*
 * Proceed callback for the mismatch prompt: it dismisses the dialog, then shows the mismatch
 * error.
 */
package com.mitetix.hpGas

import android.app.Dialog
import com.mitetix.R
import com.mitetix.utility.showErrorDialog

class DialogDismissShowMobileMismatch(val fragment: LpgBookingFragment) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        val mContext = fragment.activity
        // activity is null once the fragment is detached.
        if (mContext != null) {
            mContext.showErrorDialog(fragment.getString(R.string.lpg_mobile_no_different))
        }
    }
}
