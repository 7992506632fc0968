/*
 * Dialog callback that closes the dialog, then runs the activity's back-press handling.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class BackPressDismissHandler(
    private val activity: PaymentOptionsActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.onBackPressed()
    }
}
