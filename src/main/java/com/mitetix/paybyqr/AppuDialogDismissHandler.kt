/*
 * Closes the given dialog and then finishes the Appu payment options activity.
 */
package com.mitetix.paybyqr

import android.app.Dialog

internal class AppuDialogDismissHandler(private val activity: PaymentOptionsAppuActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
