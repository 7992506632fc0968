/*
 * Dialog callback that just dismisses the given dialog after a status-3 server error.
 */
package com.mitetix.login

import android.app.Dialog

object DismissDialogSuccessListener : (Dialog) -> kotlin.Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
