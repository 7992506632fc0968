/*
 * Dialog callback that just dismisses the given dialog after the mPIN-not-registered error.
 */
package com.mitetix.login

import android.app.Dialog

object DismissDialogNotRegisteredListener : (Dialog) -> kotlin.Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
