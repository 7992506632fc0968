/*
 * Reacts to integer result codes from the payment flow by submitting the add-money request on the
 * activity, with a method label chosen for each code. Codes other than the three handled are
 * ignored.
 */
package com.mitetix.addmoney

import com.mitetix.constants.enums.PaymentMethodLabel

class PaymentModeResultHandler(private val activity: AddMoneyActivity) : (Int?) -> Unit {
    override fun invoke(timeStamp: Int?) {
        // Result codes reported by the payment flow
        when (timeStamp){
            // Submits only when a payment mode is set, passing its first element as both
            // arguments; a null mode does nothing.
            64401 -> {
                with(activity){
                    (validateStatus.paymentMode?.first)?.let {
                        submitAddMoneyRequest(it,it)
                    }
                }
            }
            64402 -> {
                with(activity){
                    // Only this code shows the loading dialog before submitting. Like 64405, it
                    // submits even when the mode is null.
                    showLoadingDialog()
                    submitAddMoneyRequest(
                        validateStatus.paymentMode?.first,
                        PaymentMethodLabel.PAYU
                    )
                }
            }
            64405 -> {
                with(activity){
                    submitAddMoneyRequest(
                        validateStatus.paymentMode?.first,
                        PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY
                    )
                }
            }
        }
    }
}
