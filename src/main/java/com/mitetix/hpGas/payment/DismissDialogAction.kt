/*
 * Reusable dialog callback that only dismisses the dialog it receives.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog

// Dismiss dialog action
object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
