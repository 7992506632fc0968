/*
 * Dialog callback that only dismisses the dialog it receives.
 */
package com.mitetix.tpap.upihelp

import android.app.Dialog

internal object DismissDialogBasic : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        dialog.dismiss()
    }
}
