/*
 * Turns a gateway pick into a payment: it reads the amount from the activity's nameInput field and
 * calls fetchLimitAndPay with the selected option's payment mode, tagged with the label that
 * matches the code.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.PaymentMethodLabel

class AppuPaymentClickHandler(
    private val activity: PaymentOptionsAppuActivity
) : (Int?) -> Unit {
    override fun invoke(gatewayCode: Int?) {
        val value = activity.binding!!.nameInput.text.toString()
        // Empty text is parsed as "0" and unparsable text falls back to 0.0, so a blank or
        // malformed entry reaches the payment call as zero instead of throwing.
        val amount = try { value.ifEmpty { "0" }.toDouble() } catch (e: NumberFormatException) { 0.0 }
        // Code of the payment gateway the user picked
        when (gatewayCode) {
            // selectedPaymentOption is force-unwrapped, so it must be set before a matching code
            // arrives; null or any other code matches no branch and does nothing.
            64401 -> activity.fetchLimitAndPay(amount, activity.selectedPaymentOption!!.paymentMode, PaymentMethodLabel.HDFC)
            64402 -> activity.fetchLimitAndPay(amount, activity.selectedPaymentOption!!.paymentMode, PaymentMethodLabel.PAYU)
        }
    }
}
