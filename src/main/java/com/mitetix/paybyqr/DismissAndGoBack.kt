/*
 * Dialog callback: dismisses the received dialog, then runs the activity's back-press handling.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class DismissAndGoBack(private val activity: PaymentOptionsActivity): (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        activity.onBackPressed()
    }
}
