/*
 * Reacts to a ResultState by calling processPayment with the stored amount and two null arguments.
 * This happens only on SUCCESS and only when the selected payment mode is IDFC or ICICI FASTag.
 * Any other state, mode or a null selection does nothing.
 */
package com.mitetix.suvidhaclub

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState

class PaymentSuccessHandler(
    private val activity: SuvidhaClubPaymentActivity,
    private val amount: Double
) : (ResultState) -> Unit {
    override fun invoke(it: ResultState) {
        when(it) {
            ResultState.SUCCESS -> {
                with(activity) {
                    when(selectedPaymentOption?.paymentMode) {
                        PaymentMethodLabel.IDFCFASTAG -> processPayment(amount,null,null)
                        PaymentMethodLabel.ICICIFASTAG -> processPayment(amount,null,null)
                        else -> {}
                    }
                }
            }
            else ->{}
        }
    }
}
