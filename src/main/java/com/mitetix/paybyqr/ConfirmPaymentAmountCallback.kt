/*
 * Closes the confirmation dialog, then calls startPaymentFlow with true and the confirmed amount.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class ConfirmPaymentAmountCallback(
    private val activity: PaymentOptionsActivity,
    private val amount: Double
) : (Dialog) -> Unit {
    override fun invoke(dialogInterface: Dialog) {
        dialogInterface.dismiss()
        activity.startPaymentFlow(true, amount)
    }
}
