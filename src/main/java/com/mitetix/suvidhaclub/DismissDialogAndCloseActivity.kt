/*
 * Dialog callback that dismisses the given dialog and then finishes the payment activity.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog

class DismissDialogAndCloseActivity(
    private val activity: SuvidhaClubPaymentActivity
) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        activity.finish()
    }
}
