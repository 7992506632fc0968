/*
 * Dialog callback that dismisses the received dialog and then invokes the activity's back-press
 * handling.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class DismissAndNavigateBack(private val activity: PaymentOptionsActivity):
    (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        activity.onBackPressed()
    }
}
