/*
 * Reacts to a FASTag status callback: on SUCCESS it calls processPayment with the amount fixed at
 * construction, but only when the activity's selected payment option uses the IDFC or ICICI FASTag
 * mode; every other state is ignored.
 */
package com.mitetix.hpGas.payment

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState

// Continues the payment once a FASTag payment option reports success.
class GasBookingFastagStatusHandler(
    private val activity: HPGasBookingActivity,
    private val amount: Double
) : (ResultState) -> Unit {

    override fun invoke(status: ResultState) {
        when (status) {
            ResultState.SUCCESS -> {
                // A null selectedPaymentOption makes both comparisons false, so nothing runs.
                if (activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.IDFCFASTAG) {
                    activity.processPayment(amount)
                } else if (activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.ICICIFASTAG) {
                    activity.processPayment(amount)
                }
            }
            else -> {
                // no-op on other states
            }
        }
    }
}
