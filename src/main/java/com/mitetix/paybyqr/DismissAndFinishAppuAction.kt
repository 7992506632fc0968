/*
 * Dismisses the given dialog, then finishes the Appu payment options activity passed in.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class DismissAndFinishAppuAction(private val activity: PaymentOptionsAppuActivity) : (Dialog) -> Unit {
    override operator fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
