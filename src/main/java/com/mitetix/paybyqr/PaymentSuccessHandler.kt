/*
 * When a dialog reports SUCCESS, starts the payment flow with the stored amount, but only if the
 * selected mode is IDFC or ICICI FASTag. Any other result or mode does nothing.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState

class PaymentSuccessHandler(
    private val activity: PaymentOptionsActivity,
    private val amount: Double
) : (ResultState) -> Unit {
    override fun invoke(result: ResultState) {
        if (result == ResultState.SUCCESS) {
            if (activity.selectedPaymentOption.paymentMode == PaymentMethodLabel.IDFCFASTAG ||
                activity.selectedPaymentOption.paymentMode == PaymentMethodLabel.ICICIFASTAG
            ) {
                activity.startPaymentFlow(
                    amount = amount
                )
            }
        }
    }
}
