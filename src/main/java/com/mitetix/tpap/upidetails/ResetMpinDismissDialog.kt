/*
 * Dialog callback for the reset-MPIN result that only dismisses it.
 */
package com.mitetix.tpap.upidetails

import android.app.Dialog

object ResetMpinDismissDialog : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
