/*
 * Closes the dialog; usable wherever a Dialog callback is expected.
 */
package com.mitetix.suvidha

import android.app.Dialog

/** Simply dismisses the dialog. */
object DismissDialogListener : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
