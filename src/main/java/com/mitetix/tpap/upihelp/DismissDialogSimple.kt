/*
 * Dialog callback that closes the given dialog by dismissing it.
 */
package com.mitetix.tpap.upihelp

import android.app.Dialog

internal object DismissDialogSimple : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        dialog.dismiss()
    }
}
