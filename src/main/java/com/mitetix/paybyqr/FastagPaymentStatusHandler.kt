package com.mitetix.paybyqr

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState

/**
 * Observes a ResultState and requests the payment for the amount when it is SUCCESS
 * and the selected payment option is a FASTag one.
 */
class FastagPaymentStatusHandler(
    private val activity: PaymentOptionsAppuActivity,
    private val amount: Double
) : (ResultState?) -> Unit {

    override fun invoke(state: ResultState?) {
        // Only SUCCESS with an IDFC or ICICI FASTag mode requests payment. A null selected option
        // never does.
        if (state == ResultState.SUCCESS &&
            (activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.IDFCFASTAG ||
                    activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.ICICIFASTAG)
        ) {
            activity.fetchLimitAndPay(amount)
        }
    }
}
