/*
 * Starts a payment for the stored amount once a SUCCESS result state arrives, but only when the
 * selected payment option is IDFCFASTAG or ICICIFASTAG.
 */
package com.mitetix.lubes

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState
import com.mitetix.paybyqr.PaymentOptionItem

class PaymentSuccessCallback(
    val callback: LubesPaymentOptionsActivity,
    val amount: Double,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val activity = this.callback
        val amount = this.amount
        // A null or non-ResultState argument throws ClassCastException, and any state other than
        // SUCCESS does nothing.
        if (p1 as ResultState == ResultState.SUCCESS) {
            val metadata: PaymentOptionItem = activity.selectedPaymentOption
            if (metadata.paymentMode != PaymentMethodLabel.IDFCFASTAG) {
                val metadata2: PaymentOptionItem = activity.selectedPaymentOption
                if (metadata2.paymentMode == PaymentMethodLabel.ICICIFASTAG) {
                    activity.startPayment(enteredAmount = amount)
                }
            } else {
                activity.startPayment(enteredAmount = amount)
            }
        }
    }
}
