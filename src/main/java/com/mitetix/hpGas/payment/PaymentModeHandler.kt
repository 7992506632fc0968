/*
 * Starts the payment chosen on the booking screen. It reads the amount field, turning empty or
 * unparsable text into 0.0. It then picks a path by whitelist id: validate and pay under the HDFC
 * label, or process the payment with the selected option's mode under the PAYU or PAYTM gateway
 * label.
 */
package com.mitetix.hpGas.payment

import com.mitetix.constants.enums.PaymentMethodLabel

// Callback to handle payment mode selection
class PaymentModeHandler(private val activity: HPGasBookingActivity) : (Int?) -> Unit {
    override fun invoke(whiteListId: Int?) {
        val amountString = activity.binding.amountInput.text.toString()
        val amount = try {
            if (amountString.isNotEmpty()) amountString.toDouble() else 0.0
        } catch (e: NumberFormatException) {
            0.0
        }
        // Null and any id other than the three listed do nothing; the 64402 and 64405 branches
        // throw if no payment option is selected.
        when (whiteListId) {
            64401 -> activity.validateAndPay(amount, PaymentMethodLabel.HDFC)
            64402 -> activity.processPayment(amount, activity.selectedPaymentOption!!.paymentMode, PaymentMethodLabel.PAYU)
            64405 -> activity.processPayment(amount, activity.selectedPaymentOption!!.paymentMode, PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY)
        }
    }
}
