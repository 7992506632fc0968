/*
 * Closes the dialog it is given, then sends the payment activity back as a Back press would.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog

internal class PaymentDialogDismissHandler(private val activity: SuvidhaClubPaymentActivity) :
    (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        activity.onBackPressed()
    }
}
