/*
 * Dialog callback for the change-MPIN result that only dismisses it.
 */
package com.mitetix.tpap.upidetails

import android.app.Dialog

object ChangeMpinDismissDialog : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
