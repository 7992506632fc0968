/*
 * Dialog callback that dismisses the dialog passed to it.
 */
package com.mitetix.tpap.upihelp

import android.app.Dialog

internal object DismissDialogNoop : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        dialog.dismiss()
    }
}
