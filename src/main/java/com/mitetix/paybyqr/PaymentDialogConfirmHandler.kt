/*
 * Acts on the OTP confirmed in an OTP dialog. For PAYBACK, ICICIFASTAG and IDFCFASTAG it calls
 * startFastagPayment with the OTP and the four stored labels; any other mode only closes the
 * dialog.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.enums.PaymentMethodLabel

/**
 * Handles the entered OTP: starts the payment for FASTag and PAYBACK modes, then dismisses the dialog.
 */
class PaymentDialogConfirmHandler(
    private val activity: PaymentOptionsActivity,
    private val labelOne: String,
    private val labelTwo: String,
    private val labelThree: String,
    private val labelFour: String
) : (Dialog, String?) -> Unit {

    override fun invoke(dialog: Dialog, otp: String?) {
        when (activity.selectedPaymentOption.paymentMode) {
            PaymentMethodLabel.PAYBACK,
            PaymentMethodLabel.ICICIFASTAG,
            PaymentMethodLabel.IDFCFASTAG -> activity.startFastagPayment(
                otp.orEmpty(), labelOne, labelTwo,
                activity.selectedPaymentOption.paymentMode,
                labelThree, labelFour
            )

            else -> {}
        }
        // Dismissal follows the payment call and runs for every mode.
        dialog.dismiss()
    }
}
