package com.mitetix.tpap.upihelp

import android.app.Dialog

/**
 * Dismisses the dialog and nothing else; the current screen stays.
 */
private object DismissDialogSimple : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        dialog.dismiss()
    }
}
