/*
 * Dismisses the given dialog, then finishes the payment options activity passed in.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class DismissAndFinishAction(private val activity: PaymentOptionsActivity) : (Dialog) -> Unit {
    override operator fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
