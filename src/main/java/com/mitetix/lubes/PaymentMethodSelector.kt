/*
 * Turns a chosen payment gateway code into a payment call on LubesPaymentOptionsActivity. The
 * amount comes from firstInput. HDFC goes through onPayClicked, while the other two codes go
 * through startPayment using the selected option's paymentMode.
 */
package com.mitetix.lubes

import com.mitetix.constants.enums.PaymentMethodLabel

class PaymentMethodSelector(private val activity: LubesPaymentOptionsActivity) : (Int?) -> Unit {
    override fun invoke(method: Int?) {
        // Parsing example: "250.5" gives 250.5, while "" or "abc" gives 0.0, so a bad entry still
        // starts payment with zero.
        val rawAmount = activity.mBinding.firstInput.text.toString()
        val amount = try {
            if (rawAmount.isNotEmpty()) rawAmount.toDouble() else 0.0
        } catch (e: NumberFormatException) { 0.0 }

        // Payment gateway codes: 64401 HDFC, 64402 PayU, 64405 Paytm
        when (method) {
            64401 -> {
                activity.onPayClicked(amount, PaymentMethodLabel.HDFC)
            }
            64402 -> {
                // Needs selectedPaymentOption to be set; a null value throws here through `!!`.
                activity.startPayment(
                    false,
                    amount,
                    activity.selectedPaymentOption!!.paymentMode,
                    PaymentMethodLabel.PAYU
                )
            }
            64405 -> {
                activity.startPayment(
                    false,
                    amount,
                    activity.selectedPaymentOption!!.paymentMode,
                    PaymentMethodLabel.PAYTM
                )
            }
            else -> { }
        }
    }
}
