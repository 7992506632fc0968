/*
 * Dialog callback that dismisses the dialog, then invokes the activity's back-press handling.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class ExitDismissHandler(
    private val activity: PaymentOptionsActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.onBackPressed()
    }
}
