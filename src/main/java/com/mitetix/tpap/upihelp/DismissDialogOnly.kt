/*
 * Dialog callback whose single action dismisses the given dialog.
 */
package com.mitetix.tpap.upihelp

import android.app.Dialog

internal object DismissDialogOnly : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        dialog.dismiss()
    }
}
