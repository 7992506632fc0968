package com.mitetix.suvidhaclub

import com.mitetix.constants.enums.PaymentMethodLabel

/**
 * Codes delivered to invoke; each selects one gateway branch below.
 */
private const val PAYMENT_CODE_HDFC_GATEWAY = 64401
private const val PAYMENT_CODE_PAY_U = 64402
private const val PAYMENT_CODE_PAY_TM = 64405

/**
 * Lambda class for handling payment code responses.
 *
 * @param activity The context of the SuvidhaClubPaymentActivity.
 * @param amount The total amount to be paid as a string.
 */
class PaymentCodeHandler(
    private val activity: SuvidhaClubPaymentActivity,
    private val amount: String?,
) : (Int?) -> Unit {
    /**
     * A null or unrecognised code matches no branch, so nothing is paid.
     */
    override fun invoke(paymentCode: Int?) {
        /**
         * Convert the amount string to a double, falling back to 0.0 when it is empty or not a number.
         */
        val totalAmount =
            amount?.let {
                // For example, "250.50" gives 250.5, and "abc" gives 0.0.
                try {
                    if (it.isNotEmpty()) {
                        it.toDouble()
                    } else {
                        0.0
                    }
                } catch (e: NumberFormatException) {
                    0.0
                }
            } ?: 0.0
        when (paymentCode) {
            PAYMENT_CODE_HDFC_GATEWAY -> {
                activity.validateAndPay(totalAmount, PaymentMethodLabel.HDFC)
            }
            PAYMENT_CODE_PAY_U -> {
                // PayU and Paytm both go through processPayment with the currently selected
                // option's payment mode, while HDFC uses validateAndPay.
                activity.processPayment(
                    totalAmount,
                    activity.selectedPaymentOption?.paymentMode,
                    PaymentMethodLabel.PAYU,
                )
            }
            PAYMENT_CODE_PAY_TM -> {
                activity.processPayment(
                    totalAmount,
                    activity.selectedPaymentOption?.paymentMode,
                    PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY,
                )
            }
        }
    }
}
