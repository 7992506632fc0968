/*
 * Dismisses a dialog and then finishes the payment options activity, closing the screen with it.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class DialogDismissHandler(
    private val activity: PaymentOptionsActivity
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
