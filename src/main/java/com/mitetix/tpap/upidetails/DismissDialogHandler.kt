/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package com.mitetix.tpap.upidetails

import android.app.Dialog

object DismissDialogHandler : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
