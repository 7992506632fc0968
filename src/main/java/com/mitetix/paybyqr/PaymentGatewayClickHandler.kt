/*
 * Routes a picked gateway code to the activity's payment entry point with the amount typed into
 * amountInput: one code goes to handleAmountPayment, two others go to startPaymentFlow with the
 * selected option's payment mode.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.PaymentMethodLabel

class PaymentGatewayClickHandler(
    private val activity: PaymentOptionsActivity
) : (Int?) -> Unit {
    override fun invoke(gatewayCode: Int?) {
        val value = activity.binding!!.amountInput.text.toString()
        // Empty or non-numeric input becomes 0.0 rather than throwing, so the chosen gateway call
        // still runs, with zero.
        val amount = try { value.ifEmpty { "0" }.toDouble() } catch (e: NumberFormatException) { 0.0 }
        // Code of the payment gateway the user picked
        when (gatewayCode) {
            64401 -> activity.handleAmountPayment(amount, PaymentMethodLabel.HDFC)
            // selectedPaymentOption must be non-null for these two codes because of the
            // force-unwrap; null or an unmatched code does nothing.
            64402 -> activity.startPaymentFlow(amount = amount, paymentMode = activity.selectedPaymentOption!!.paymentMode, paymentMethodLabel = PaymentMethodLabel.PAYU)
            64405 -> activity.startPaymentFlow(amount = amount, paymentMode = activity.selectedPaymentOption!!.paymentMode, paymentMethodLabel = PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY)
        }
    }
}
